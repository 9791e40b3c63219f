// Stand-in for the Xamarin.Android runtime's TypeManager: activation gives a Java instance its
// managed peer, recorded here so that the code playing the app sees which objects were activated
// and as what.
package mono.android;

public class TypeManager
{
	/** Each activated instance and the managed type of its peer; an instance is not kept alive by it. */
	public static final java.util.Map<java.lang.Object, java.lang.String> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		peers.put (instance, typeName);
	}
}
