/*
 * Forwards ServiceConnector connect and disconnect notifications into the managed runtime. Loading
 * the class registers two native methods by their descriptors, and constructing the class directly
 * activates the matching managed peer. Each callback passes its ServiceConnector argument
 * unchanged to its native counterpart. monodroidAddReference and monodroidClearReferences manage a
 * lazily created list that holds extra objects reachable from this instance.
 */
package mono.com.clover.sdk.v1;

public class ServiceConnector_OnServiceConnectedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.clover.sdk.v1.ServiceConnector.OnServiceConnectedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onServiceConnected:(Lcom/clover/sdk/v1/ServiceConnector;)V:GetOnServiceConnected_Lcom_clover_sdk_v1_ServiceConnector_Handler:Com.Clover.Sdk.V1.ServiceConnector/IOnServiceConnectedListenerInvoker, Clover-Android-SDK-Library\n" +
			"n_onServiceDisconnected:(Lcom/clover/sdk/v1/ServiceConnector;)V:GetOnServiceDisconnected_Lcom_clover_sdk_v1_ServiceConnector_Handler:Com.Clover.Sdk.V1.ServiceConnector/IOnServiceConnectedListenerInvoker, Clover-Android-SDK-Library\n" +
			"";
		mono.android.Runtime.register ("Com.Clover.Sdk.V1.ServiceConnector+IOnServiceConnectedListenerImplementor, Clover-Android-SDK-Library", ServiceConnector_OnServiceConnectedListenerImplementor.class, __md_methods);
	}
	/**
	 * The class check skips activation when a subclass is being constructed, so only a direct
	 * instance of this class activates the managed peer here, with an empty signature and no
	 * arguments.
	 */
	public ServiceConnector_OnServiceConnectedListenerImplementor () { super (); if (getClass () == ServiceConnector_OnServiceConnectedListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Clover.Sdk.V1.ServiceConnector+IOnServiceConnectedListenerImplementor, Clover-Android-SDK-Library", "", this, new java.lang.Object[] {  });
	}
	public void onServiceConnected (com.clover.sdk.v1.ServiceConnector p0)
	{
		n_onServiceConnected (p0);
	}
	private native void n_onServiceConnected (com.clover.sdk.v1.ServiceConnector p0);
	public void onServiceDisconnected (com.clover.sdk.v1.ServiceConnector p0)
	{
		n_onServiceDisconnected (p0);
	}
	private native void n_onServiceDisconnected (com.clover.sdk.v1.ServiceConnector p0);
	/**
	 * The list is created on the first add, and clear only empties it, never resetting it to null.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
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
