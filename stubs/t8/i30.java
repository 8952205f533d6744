// Stand-in for Google Mobile Ads' executors: f runs a task on the calling thread.
package t8;

import java.util.concurrent.Executor;

public class i30 {
    public static final Executor f = Runnable::run;
}
