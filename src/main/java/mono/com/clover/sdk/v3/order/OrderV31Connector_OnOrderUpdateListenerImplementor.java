/*
 * Delivers order-update callbacks, made of an order string and a boolean, to managed code through
 * n_onOrderUpdated once the static block registers it. Registration binds by the descriptor
 * (Ljava/lang/String;Z)V in the method table, so that descriptor has to stay in step with the
 * native method's parameters.
 */
package mono.com.clover.sdk.v3.order;

public class OrderV31Connector_OnOrderUpdateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.clover.sdk.v3.order.OrderV31Connector.OnOrderUpdateListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onOrderUpdated:(Ljava/lang/String;Z)V:GetOnOrderUpdated_Ljava_lang_String_ZHandler:Com.Clover.Sdk.V3.Order.OrderV31Connector/IOnOrderUpdateListenerInvoker, Clover-Android-SDK-Library\n" +
			"";
		mono.android.Runtime.register ("Com.Clover.Sdk.V3.Order.OrderV31Connector+IOnOrderUpdateListenerImplementor, Clover-Android-SDK-Library", OrderV31Connector_OnOrderUpdateListenerImplementor.class, __md_methods);
	}
	public OrderV31Connector_OnOrderUpdateListenerImplementor () { super (); if (getClass () == OrderV31Connector_OnOrderUpdateListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Clover.Sdk.V3.Order.OrderV31Connector+IOnOrderUpdateListenerImplementor, Clover-Android-SDK-Library", "", this, new java.lang.Object[] {  });
	}
	public void onOrderUpdated (java.lang.String p0, boolean p1)
	{
		// Both arguments pass through unchanged, and no check for a null order string happens
		// here.
		n_onOrderUpdated (p0, p1);
	}
	private native void n_onOrderUpdated (java.lang.String p0, boolean p1);
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are kept, since ArrayList adds the same object again.
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
