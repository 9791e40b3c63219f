/*
 * Bridges a Java dismiss callback into the managed runtime. The static block registers the native
 * method table, the constructor activates the managed peer, and onDismiss forwards to the native
 * n_onDismiss.
 */
package mono.com.clover.sdk.fragment;

public class ReturnToMerchantDialogFragment_ListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.clover.sdk.fragment.ReturnToMerchantDialogFragment.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry lists the native name, the JNI signature, the handler getter and the invoker
		// type, separated by colons and ended by a newline.
		__md_methods = 
			"n_onDismiss:()V:GetOnDismissHandler:Com.Clover.Sdk.Fragment.ReturnToMerchantDialogFragment/IListenerInvoker, Clover-Android-SDK-Library\n" +
			"";
		mono.android.Runtime.register ("Com.Clover.Sdk.Fragment.ReturnToMerchantDialogFragment+IListenerImplementor, Clover-Android-SDK-Library", ReturnToMerchantDialogFragment_ListenerImplementor.class, __md_methods);
	}
	public ReturnToMerchantDialogFragment_ListenerImplementor () { super (); if (getClass () == ReturnToMerchantDialogFragment_ListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Clover.Sdk.Fragment.ReturnToMerchantDialogFragment+IListenerImplementor, Clover-Android-SDK-Library", "", this, new java.lang.Object[] {  });
	}
	public void onDismiss ()
	{
		n_onDismiss ();
	}
	private native void n_onDismiss ();
	/**
	 * Objects added through monodroidAddReference stay reachable from this instance until
	 * monodroidClearReferences empties the list.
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
