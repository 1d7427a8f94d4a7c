package solbevia.afghanistansimulatorsecond;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
	/**
	 * Holds the name of the C2D_MESSAGE permission as a constant string.
	 */
	public static final class permission {
		public static final String C2D_MESSAGE="solbevia.afghanistansimulatorsecond.permission.C2D_MESSAGE";
	}
	
}
