// Stand-in for AndroidX's DefaultItemAnimator as optimised into this build.
package b0;

import java.util.ArrayList;

public class i_2 {

    /** Durations (ms) of removals, moves and changes, and of additions. */
    public long d = 120;
    public long e = 250;
    public long f = 250;
    public long c = 120;
    /** Pending removals, additions, moves and changes. */
    public final ArrayList<X_2> h = new ArrayList<>();
    public final ArrayList<X_2> i = new ArrayList<>();
    public final ArrayList<h> j = new ArrayList<>();
    public final ArrayList<g> k = new ArrayList<>();
    /** Batches of additions, moves and changes waiting to run. */
    public final ArrayList<ArrayList<X_2>> l = new ArrayList<>();
    public final ArrayList<ArrayList<h>> m = new ArrayList<>();
    public final ArrayList<ArrayList<g>> n = new ArrayList<>();
    /** Running removals. */
    public final ArrayList<X_2> q = new ArrayList<>();
}
