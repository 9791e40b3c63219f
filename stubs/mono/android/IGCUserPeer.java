// Stand-in for the Xamarin.Android runtime's IGCUserPeer: the interface of a Java peer whose
// references the managed side keeps alive.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
