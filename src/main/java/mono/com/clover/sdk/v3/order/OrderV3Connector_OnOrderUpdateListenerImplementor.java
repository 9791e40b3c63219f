/*
 * Forwards the OrderV3Connector update callback to managed code. Loading the class registers
 * n_onOrderUpdated under the OrderV3Connector invoker, and construction activates the managed
 * peer. onOrderUpdated relays the order string and the boolean unchanged.
 */
package mono.com.clover.sdk.v3.order;

public class OrderV3Connector_OnOrderUpdateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.clover.sdk.v3.order.OrderV3Connector.OnOrderUpdateListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onOrderUpdated:(Ljava/lang/String;Z)V:GetOnOrderUpdated_Ljava_lang_String_ZHandler:Com.Clover.Sdk.V3.Order.OrderV3Connector/IOnOrderUpdateListenerInvoker, Clover-Android-SDK-Library\n" +
			"";
		// This is the same type string the constructor passes to TypeManager.Activate, so
		// registration and activation name one managed type.
		mono.android.Runtime.register ("Com.Clover.Sdk.V3.Order.OrderV3Connector+IOnOrderUpdateListenerImplementor, Clover-Android-SDK-Library", OrderV3Connector_OnOrderUpdateListenerImplementor.class, __md_methods);
	}
	public OrderV3Connector_OnOrderUpdateListenerImplementor () { super (); if (getClass () == OrderV3Connector_OnOrderUpdateListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Clover.Sdk.V3.Order.OrderV3Connector+IOnOrderUpdateListenerImplementor, Clover-Android-SDK-Library", "", this, new java.lang.Object[] {  });
	}
	public void onOrderUpdated (java.lang.String p0, boolean p1)
	{
		n_onOrderUpdated (p0, p1);
	}
	private native void n_onOrderUpdated (java.lang.String p0, boolean p1);
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Objects stored here stay reachable from Java until monodroidClearReferences empties the
		// list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
