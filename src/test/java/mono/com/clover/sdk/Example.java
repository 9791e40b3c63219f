/*
 * Runs the six listener implementors once each and prints what reaches the managed side instead of
 * asserting anything. It first initializes every implementor class, then installs a printing
 * handler for each entry in Runtime.bound, and only then fires the callbacks. The order matters
 * because a callback whose entry has no handler makes Runtime's dispatch throw
 * IllegalStateException.
 */
package mono.com.clover.sdk;

import android.accounts.Account;
import android.os.Bundle;
import com.clover.sdk.v1.merchant.Merchant;
import com.clover.sdk.v3.employees.Employee;
import mono.android.Runtime;
import mono.com.clover.sdk.fragment.ReturnToMerchantDialogFragment_ListenerImplementor;
import mono.com.clover.sdk.v1.ServiceConnector_OnServiceConnectedListenerImplementor;
import mono.com.clover.sdk.v1.merchant.MerchantConnector_OnMerchantChangedListenerImplementor;
import mono.com.clover.sdk.v3.employees.EmployeeConnector_OnActiveEmployeeChangedListenerImplementor;
import mono.com.clover.sdk.v3.order.OrderV31Connector_OnOrderUpdateListenerImplementor;
import mono.com.clover.sdk.v3.order.OrderV3Connector_OnOrderUpdateListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plays the app: a managed handler for each entry prints what it gets, and the six listeners are driven. */
@RunWith (RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run () throws Exception
	{
		// A class literal does not initialize its class, so forName with true is what makes each
		// implementor fill Runtime.bound before the next loop reads it.
		for (Class<?> type : ImplementorTest.MANAGED_TYPES.keySet ())
			Class.forName (type.getName (), true, type.getClassLoader ());
		// Prints the handler part of the entry, for example "GetOnDismissHandler got
		// ReturnToMerchantDialogFragment_ListenerImplementor []".
		for (String entry : Runtime.bound.values ())
			Runtime.handlers.put (entry, (peer, args) -> System.out.println (entry.split (":") [0] + " got " + peer.getClass ().getSimpleName () + " " + java.util.Arrays.toString (args)));
		ImplementorTest.connectAndLoseService (new ServiceConnector_OnServiceConnectedListenerImplementor ());
		Bundle merchant = new Bundle ();
		merchant.putString ("name", "Corner Cafe");
		merchant.putParcelable ("account", new Account ("cafe", "com.clover.account"));
		new MerchantConnector_OnMerchantChangedListenerImplementor ().onMerchantChanged (new Merchant (merchant, new Bundle ()));
		new ReturnToMerchantDialogFragment_ListenerImplementor ().onDismiss ();
		new EmployeeConnector_OnActiveEmployeeChangedListenerImplementor ().onActiveEmployeeChanged (new Employee ().setName ("Ada"));
		new OrderV31Connector_OnOrderUpdateListenerImplementor ().onOrderUpdated ("order-1", true);
		new OrderV3Connector_OnOrderUpdateListenerImplementor ().onOrderUpdated ("order-2", false);
	}
}
