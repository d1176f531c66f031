/*
 * Runs a scripted session: it reads steps from a file named by the "steps" property, or from
 * standard input, and replays each one on a single Driver. Each line is trimmed, skipped when
 * blank or starting with "#", echoed, then handed to step, which splits it and dispatches on its
 * first word. The "in" step first scopes the driver to a list or view and then calls step again
 * for the rest of the line. A step that throws is only printed, so the session runs to the end of
 * input before the driver is closed.
 */
package com.weldetix.yushangpu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Follows the steps of the start command, one a line:
 * type ID TEXT | click ID-OR-TEXT | item LIST-ID N | in LIST-ID [N] STEP | pick TEXT | wait SECONDS | copy ID | paste ID |
 * scale KG | key CODE | back | screen [guest] | shot FILE.png | server stop|start | # comment (see the README)
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRun {

    @Test
    public void play() throws Exception {
        String file = System.getProperty("steps", "");
        // An empty property, which is the default when no argument was given, or "-" selects
        // standard input.
        InputStream in = file.isEmpty() || file.equals("-") ? System.in : new FileInputStream(file);
        Driver d = new Driver();
        System.out.println("[play] server " + d.server.baseUrl + ", started " + d.activity().getClass().getSimpleName());
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = r.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // Assertion errors and runtime exceptions are caught here, including a bad number or a
            // missing word in a step, so one failed step doesn't end the session.
            try {
                step(d, line);
            } catch (AssertionError | RuntimeException e) {
                System.out.println("step failed: " + e.getMessage());
            }
        }
        d.close();
    }

    private static void step(Driver d, String line) throws Exception {
        // The line is split into at most three parts, so the last part keeps its spaces: the text
        // for "type", or the nested step for "in".
        String[] p = line.split(" ", 3);
        switch (p[0]) {
            case "type":
                d.type(p[1], p.length > 2 ? p[2] : "");
                break;
            case "click":
                // The "click " prefix is six characters. Taking the rest of the line lets a target
                // text contain spaces.
                d.click(line.substring(6).trim());
                break;
            case "item":
                d.item(p[1], Integer.parseInt(p[2].trim()));
                break;
            case "in":
                String[] q = p[2].split(" ", 2);
                // A digit-only word after the list id is a row number. For example, "in shoplist 2
                // click x" scopes to row 2 and then runs "click x".
                if (q[0].matches("\\d+")) {
                    d.in(p[1], Integer.parseInt(q[0]));
                    step(d, q[1]);
                } else {
                    d.in(p[1]);//any view holding others: in ID STEP
                    step(d, p[2]);
                }
                break;
            case "pick":
                d.pick(line.substring(5).trim());
                break;
            case "wait":
                d.pause(Double.parseDouble(p[1]));
                break;
            case "copy":
                d.copy(line.substring(5).trim());
                break;
            case "paste":
                d.paste(p[1]);
                break;
            case "scale":
                d.scale(Double.parseDouble(p[1]));
                break;
            case "key":
                d.key(Integer.parseInt(p[1]));
                break;
            case "back":
                d.back();
                break;
            case "screen":
                System.out.print(p.length > 1 && p[1].equals("guest") ? d.guestScreen()
                        : d.activity().getClass().getSimpleName() + "\n" + d.screen());
                break;
            case "shot":
                d.shot(p[1]);
                break;
            case "server":
                if (p[1].equals("stop")) d.server.stop();
                else d.server.listen(d.server.port());
                break;
            default:
                System.out.println("unknown step: " + line);
        }
    }
}
