/*
 * Relays merchant-change notifications to managed code. The static block binds n_onMerchantChanged
 * by its JNI signature, and onMerchantChanged hands the Merchant straight to it.
 */
package mono.com.clover.sdk.v1.merchant;

public class MerchantConnector_OnMerchantChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.clover.sdk.v1.merchant.MerchantConnector.OnMerchantChangedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMerchantChanged:(Lcom/clover/sdk/v1/merchant/Merchant;)V:GetOnMerchantChanged_Lcom_clover_sdk_v1_merchant_Merchant_Handler:Com.Clover.Sdk.V1.Merchant.MerchantConnector/IOnMerchantChangedListenerInvoker, Clover-Android-SDK-Library\n" +
			"";
		// Runs once when the class is loaded, so the methods in the table are bound before any
		// instance calls them.
		mono.android.Runtime.register ("Com.Clover.Sdk.V1.Merchant.MerchantConnector+IOnMerchantChangedListenerImplementor, Clover-Android-SDK-Library", MerchantConnector_OnMerchantChangedListenerImplementor.class, __md_methods);
	}
	public MerchantConnector_OnMerchantChangedListenerImplementor () { super (); if (getClass () == MerchantConnector_OnMerchantChangedListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Clover.Sdk.V1.Merchant.MerchantConnector+IOnMerchantChangedListenerImplementor, Clover-Android-SDK-Library", "", this, new java.lang.Object[] {  });
	}
	public void onMerchantChanged (com.clover.sdk.v1.merchant.Merchant p0)
	{
		n_onMerchantChanged (p0);
	}
	private native void n_onMerchantChanged (com.clover.sdk.v1.merchant.Merchant p0);
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list for reuse, and calling this before any add does nothing because
		// the list is still null.
		if (refList != null)
			refList.clear ();
	}
}
