// Stand-in for the Xamarin.Android runtime's Runtime and, with runtime.c, its native bridge: register
// binds each n_ native of a peer class to the managed handler that its entry names, which the code
// playing the app supplies in handlers.
package mono.android;

public class Runtime
{
	/** The managed types registered, in order. */
	public static final java.util.List<java.lang.String> registered = new java.util.concurrent.CopyOnWriteArrayList<> ();
	/** Each bound native, as class.name(signature), and the handler:invoker of its entry. */
	public static final java.util.Map<java.lang.String, java.lang.String> bound = new java.util.concurrent.ConcurrentHashMap<> ();
	/** The managed handlers by handler:invoker; each gets the Java peer and the callback's arguments. */
	public static final java.util.Map<java.lang.String, java.util.function.BiConsumer<java.lang.Object, java.lang.Object[]>> handlers = new java.util.concurrent.ConcurrentHashMap<> ();

	static {
		// A library file loads into one class loader only, so each loader gets its own copy.
		try (java.io.InputStream in = Runtime.class.getResourceAsStream ("/libmonoruntime.so")) {
			java.nio.file.Path copy = java.nio.file.Files.createTempFile ("monoruntime", ".so");
			copy.toFile ().deleteOnExit ();
			java.nio.file.Files.copy (in, copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			java.lang.System.load (copy.toString ());
		} catch (java.io.IOException e) {
			throw new java.lang.ExceptionInInitializerError (e);
		}
	}

	public static void register (java.lang.String managedType, java.lang.Class type, java.lang.String methods)
	{
		for (java.lang.String entry : methods.split ("\n")) {
			java.lang.String[] part = entry.split (":", 3);
			bind (type, part [0], part [1]);
			bound.put (type.getName () + "." + part [0] + part [1], part [2]);
		}
		registered.add (managedType);
	}

	/** Binds the native method name with that signature of type; NoSuchMethodError if it declares none. */
	private static native void bind (java.lang.Class type, java.lang.String name, java.lang.String signature);

	// Called by the native bridge from within the bound n_ method, with the peer and its arguments.
	static void call (java.lang.Object peer) { dispatch (peer); }
	static void call (java.lang.Object peer, java.lang.Object p0) { dispatch (peer, p0); }
	static void call (java.lang.Object peer, java.lang.Object p0, boolean p1) { dispatch (peer, p0, p1); }

	private static void dispatch (java.lang.Object peer, java.lang.Object... args)
	{
		java.lang.String entry = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE).walk (frames -> frames
			.map (f -> bound.get (f.getDeclaringClass ().getName () + "." + f.getMethodName () + f.getDescriptor ()))
			.filter (java.util.Objects::nonNull).findFirst ().orElseThrow ());
		java.util.function.BiConsumer<java.lang.Object, java.lang.Object[]> handler = handlers.get (entry);
		if (handler == null)
			throw new java.lang.IllegalStateException ("No managed handler supplied for " + entry);
		handler.accept (peer, args);
	}
}
