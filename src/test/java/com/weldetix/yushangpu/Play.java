package com.weldetix.yushangpu;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: starts the stand-in server and the launcher under Robolectric, then follows the steps read from
 * the file given as argument (or standard input), one a line (see PlayRun).
 */
public class Play {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // A JUnit test takes no arguments, so the file path reaches PlayRun through a system
        // property.
        if (args.length > 0) System.setProperty("steps", args[0]);
        Result r = new JUnitCore().run(PlayRun.class);
        for (Failure f : r.getFailures()) {
            System.out.println(f.getTrace());
        }
        // Only failures escaping PlayRun count here; a failed step is printed there and still
        // exits 0.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
