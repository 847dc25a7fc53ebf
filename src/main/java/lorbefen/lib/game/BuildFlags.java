package lorbefen.lib.game;

public class BuildFlags {
	/**
	 * BaseGame copies debugBuild into debugLogging at startup.
	 */
	public static boolean debugBuild = true;
	public static boolean cheatsEnabled = false;
}
