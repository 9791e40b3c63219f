/*
 * Passes active-employee changes from the Java listener interface to the managed runtime. The
 * static block registers the one native method, and the constructor activates the managed peer.
 * onActiveEmployeeChanged forwards its Employee argument, null included, without inspecting it.
 */
package mono.com.clover.sdk.v3.employees;

public class EmployeeConnector_OnActiveEmployeeChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.clover.sdk.v3.employees.EmployeeConnector.OnActiveEmployeeChangedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onActiveEmployeeChanged:(Lcom/clover/sdk/v3/employees/Employee;)V:GetOnActiveEmployeeChanged_Lcom_clover_sdk_v3_employees_Employee_Handler:Com.Clover.Sdk.V3.Employees.EmployeeConnector/IOnActiveEmployeeChangedListenerInvoker, Clover-Android-SDK-Library\n" +
			"";
		mono.android.Runtime.register ("Com.Clover.Sdk.V3.Employees.EmployeeConnector+IOnActiveEmployeeChangedListenerImplementor, Clover-Android-SDK-Library", EmployeeConnector_OnActiveEmployeeChangedListenerImplementor.class, __md_methods);
	}
	/**
	 * Activation happens only when the runtime class is exactly this one, so a subclass instance
	 * skips this call.
	 */
	public EmployeeConnector_OnActiveEmployeeChangedListenerImplementor () { super (); if (getClass () == EmployeeConnector_OnActiveEmployeeChangedListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Clover.Sdk.V3.Employees.EmployeeConnector+IOnActiveEmployeeChangedListenerImplementor, Clover-Android-SDK-Library", "", this, new java.lang.Object[] {  });
	}
	public void onActiveEmployeeChanged (com.clover.sdk.v3.employees.Employee p0)
	{
		n_onActiveEmployeeChanged (p0);
	}
	private native void n_onActiveEmployeeChanged (com.clover.sdk.v3.employees.Employee p0);
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Because creation is lazy, an instance that never receives a reference carries no list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Leaves the list allocated, so later adds reuse it.
		if (refList != null)
			refList.clear ();
	}
}
