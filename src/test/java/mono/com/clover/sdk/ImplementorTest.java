/*
 * Checks that each implementor class, once loaded, registers its managed type once and binds every
 * native named in its __md_methods. It also checks that each class activates a managed peer only
 * for its exact class and routes each listener callback to the managed handler its entry names.
 * Tests install recording handlers through handle, fire a callback, and compare the calls list
 * with the expected label, peer and arguments. The service test goes through a MerchantConnector
 * bound by Robolectric, while the others call the listener methods directly. The last test checks
 * that references handed to a peer stay reachable until cleared.
 */
package mono.com.clover.sdk;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import com.clover.sdk.v1.merchant.Merchant;
import com.clover.sdk.v1.merchant.MerchantConnector;
import com.clover.sdk.v3.employees.Employee;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import mono.android.Runtime;
import mono.android.TypeManager;
import mono.com.clover.sdk.fragment.ReturnToMerchantDialogFragment_ListenerImplementor;
import mono.com.clover.sdk.v1.ServiceConnector_OnServiceConnectedListenerImplementor;
import mono.com.clover.sdk.v1.merchant.MerchantConnector_OnMerchantChangedListenerImplementor;
import mono.com.clover.sdk.v3.employees.EmployeeConnector_OnActiveEmployeeChangedListenerImplementor;
import mono.com.clover.sdk.v3.order.OrderV31Connector_OnOrderUpdateListenerImplementor;
import mono.com.clover.sdk.v3.order.OrderV3Connector_OnOrderUpdateListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith (RobolectricTestRunner.class)
public class ImplementorTest
{
	// The managed type name each implementor class is expected to register and activate as; Map.of
	// leaves iteration order unspecified, so the loops below must not depend on it.
	static final Map<Class<?>, String> MANAGED_TYPES = Map.of (
		ServiceConnector_OnServiceConnectedListenerImplementor.class, "Com.Clover.Sdk.V1.ServiceConnector+IOnServiceConnectedListenerImplementor, Clover-Android-SDK-Library",
		MerchantConnector_OnMerchantChangedListenerImplementor.class, "Com.Clover.Sdk.V1.Merchant.MerchantConnector+IOnMerchantChangedListenerImplementor, Clover-Android-SDK-Library",
		ReturnToMerchantDialogFragment_ListenerImplementor.class, "Com.Clover.Sdk.Fragment.ReturnToMerchantDialogFragment+IListenerImplementor, Clover-Android-SDK-Library",
		EmployeeConnector_OnActiveEmployeeChangedListenerImplementor.class, "Com.Clover.Sdk.V3.Employees.EmployeeConnector+IOnActiveEmployeeChangedListenerImplementor, Clover-Android-SDK-Library",
		OrderV31Connector_OnOrderUpdateListenerImplementor.class, "Com.Clover.Sdk.V3.Order.OrderV31Connector+IOnOrderUpdateListenerImplementor, Clover-Android-SDK-Library",
		OrderV3Connector_OnOrderUpdateListenerImplementor.class, "Com.Clover.Sdk.V3.Order.OrderV3Connector+IOnOrderUpdateListenerImplementor, Clover-Android-SDK-Library");
	/** What the managed handlers got: the handler's label, the peer, then the arguments. */
	final List<List<Object>> calls = new ArrayList<> ();

	/** Supplies the managed handler of that name and invoker type; it records what it gets under label. */
	void handle (String label, String handler, String invoker)
	{
		// The key must equal the handler:invoker part of a bound entry exactly, or dispatch finds
		// no handler and throws IllegalStateException. For example, handler GetOnDismissHandler
		// with invoker Fragment.ReturnToMerchantDialogFragment/IListenerInvoker gives
		// "GetOnDismissHandler:Com.Clover.Sdk.Fragment.ReturnToMerchantDialogFragment/IListenerInvoker,
		// Clover-Android-SDK-Library".
		Runtime.handlers.put (handler + ":Com.Clover.Sdk." + invoker + ", Clover-Android-SDK-Library", (peer, args) -> {
			// The list is copied because Arrays.asList is fixed-size and addAll would fail on it;
			// Arrays.asList also keeps a null argument, which List.of would reject.
			List<Object> call = new ArrayList<> (Arrays.asList (label, peer));
			call.addAll (Arrays.asList (args));
			calls.add (call);
		});
	}

	/** Connects a MerchantConnector with listener to a service bound by Robolectric, then loses that service. */
	static MerchantConnector connectAndLoseService (ServiceConnector_OnServiceConnectedListenerImplementor listener)
	{
		Application app = RuntimeEnvironment.getApplication ();
		MerchantConnector connector = new MerchantConnector (app, null, listener);
		ComponentName service = new ComponentName ("com.clover.engine", "MerchantService");
		// Makes bindService for this component succeed with a bare Binder, so connect can return
		// true without a real Clover service.
		Shadows.shadowOf (app).setComponentNameAndServiceForBindService (service, new Binder ());
		assertTrue (connector.connect ());
		// Runs what is queued on the main looper, so the bind result is delivered before the
		// service is lost.
		ShadowLooper.idleMainLooper ();
		// Simulates the system dropping the service by calling the ServiceConnection callback
		// directly.
		connector.onServiceDisconnected (service);
		ShadowLooper.idleMainLooper ();
		return connector;
	}

	@Test
	public void serviceConnectedAndDisconnectedReachTheirHandlersWithTheConnector ()
	{
		String invoker = "V1.ServiceConnector/IOnServiceConnectedListenerInvoker";
		handle ("connected", "GetOnServiceConnected_Lcom_clover_sdk_v1_ServiceConnector_Handler", invoker);
		handle ("disconnected", "GetOnServiceDisconnected_Lcom_clover_sdk_v1_ServiceConnector_Handler", invoker);
		var listener = new ServiceConnector_OnServiceConnectedListenerImplementor ();
		MerchantConnector connector = connectAndLoseService (listener);
		// Both handlers get the connector as their one argument, and connected comes first.
		assertEquals (List.of (List.of ("connected", listener, connector), List.of ("disconnected", listener, connector)), calls);
	}

	@Test
	public void merchantChangedHandsOnTheMerchantAndNull ()
	{
		handle ("changed", "GetOnMerchantChanged_Lcom_clover_sdk_v1_merchant_Merchant_Handler", "V1.Merchant.MerchantConnector/IOnMerchantChangedListenerInvoker");
		var listener = new MerchantConnector_OnMerchantChangedListenerImplementor ();
		Bundle data = new Bundle ();
		data.putParcelable ("account", new Account ("cafe", "com.clover.account"));
		Merchant merchant = new Merchant (data, new Bundle ());
		listener.onMerchantChanged (merchant);
		listener.onMerchantChanged (null);
		// The expected null entry uses Arrays.asList because List.of rejects null.
		assertEquals (List.of (List.of ("changed", listener, merchant), Arrays.asList ("changed", listener, null)), calls);
	}

	@Test
	public void dismissReachesItsHandler ()
	{
		handle ("dismissed", "GetOnDismissHandler", "Fragment.ReturnToMerchantDialogFragment/IListenerInvoker");
		var listener = new ReturnToMerchantDialogFragment_ListenerImplementor ();
		listener.onDismiss ();
		// onDismiss carries no arguments, so the record holds only the label and the peer.
		assertEquals (List.of (List.of ("dismissed", listener)), calls);
	}

	@Test
	public void activeEmployeeChangedHandsOnTheEmployee ()
	{
		handle ("changed", "GetOnActiveEmployeeChanged_Lcom_clover_sdk_v3_employees_Employee_Handler", "V3.Employees.EmployeeConnector/IOnActiveEmployeeChangedListenerInvoker");
		var listener = new EmployeeConnector_OnActiveEmployeeChangedListenerImplementor ();
		Employee employee = new Employee ().setName ("Ada");
		listener.onActiveEmployeeChanged (employee);
		assertEquals (List.of (List.of ("changed", listener, employee)), calls);
	}

	@Test
	public void orderUpdatedReachesTheHandlerOfItsOwnConnectorOnly ()
	{
		// Both order connectors bind the same handler name and differ only by invoker, so each
		// call must land under its own label and never under both.
		handle ("v3", "GetOnOrderUpdated_Ljava_lang_String_ZHandler", "V3.Order.OrderV3Connector/IOnOrderUpdateListenerInvoker");
		handle ("v31", "GetOnOrderUpdated_Ljava_lang_String_ZHandler", "V3.Order.OrderV31Connector/IOnOrderUpdateListenerInvoker");
		var v3 = new OrderV3Connector_OnOrderUpdateListenerImplementor ();
		var v31 = new OrderV31Connector_OnOrderUpdateListenerImplementor ();
		v3.onOrderUpdated ("order-1", true);
		v31.onOrderUpdated ("order-2", false);
		assertEquals (List.of (List.of ("v3", v3, "order-1", true), List.of ("v31", v31, "order-2", false)), calls);
	}

	@Test
	public void loadingEachClassRegistersItsManagedTypeOnceAndBindsEveryEntry () throws Exception
	{
		for (Class<?> type : MANAGED_TYPES.keySet ()) {
			// Each entry is split with a limit of three, so the third part keeps the
			// handler:invoker text whole even though that text has its own colon. That third part
			// must be what Runtime.bound holds for class.name(signature).
			for (String entry : ((String) type.getField ("__md_methods").get (null)).split ("\n")) {
				String[] part = entry.split (":", 3);
				assertEquals (part [2], Runtime.bound.get (type.getName () + "." + part [0] + part [1]));
			}
			// A second register call for the same managed type would make this count two.
			assertEquals (1, Collections.frequency (Runtime.registered, MANAGED_TYPES.get (type)));
		}
	}

	@Test
	public void onlyTheExactClassActivatesItsManagedTypeAndNothingRegistersAgain () throws Exception
	{
		for (Class<?> type : MANAGED_TYPES.keySet ())
			assertEquals (MANAGED_TYPES.get (type), TypeManager.peers.get (type.getConstructor ().newInstance ()));
		// Anonymous subclasses still run the superclass constructor, yet they must not be
		// activated as the parent's managed type.
		for (Object subclass : List.of (new ServiceConnector_OnServiceConnectedListenerImplementor () {}, new MerchantConnector_OnMerchantChangedListenerImplementor () {},
				new ReturnToMerchantDialogFragment_ListenerImplementor () {}, new EmployeeConnector_OnActiveEmployeeChangedListenerImplementor () {},
				new OrderV31Connector_OnOrderUpdateListenerImplementor () {}, new OrderV3Connector_OnOrderUpdateListenerImplementor () {}))
			assertFalse (TypeManager.peers.containsKey (subclass));
		// Loading these six anonymous classes must not register anything further.
		assertEquals (MANAGED_TYPES.size (), Runtime.registered.size ());
	}

	@Test
	public void addedReferencesStayReachableUntilCleared ()
	{
		var peer = new OrderV3Connector_OnOrderUpdateListenerImplementor ();
		peer.monodroidClearReferences ();
		Object object = new Object ();
		peer.monodroidAddReference (object);
		WeakReference<Object> kept = new WeakReference<> (object);
		object = null;
		// The peer's reference is now the only thing keeping the object alive, so the object must
		// survive this collection.
		System.gc ();
		assertNotNull (kept.get ());
		peer.monodroidClearReferences ();
		// System.gc is only a request, so it is retried up to ten times until the weak reference
		// clears.
		for (int i = 0; i < 10 && kept.get () != null; i++)
			System.gc ();
		assertNull (kept.get ());
	}
}
