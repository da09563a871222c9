package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start, not a test: Robolectric is the Android host here. It launches AppActivity,
 * sends Android's log to standard output, then plays the game's side: each call in the system
 * property "calls" (e.g. "ShowBannerAd,banner;CopyTextToClipboard,hi there;GetUUID") invokes that
 * JniUtils method by name with its string arguments, as cocos2d-x's JS reflection does, and the
 * main looper runs so the answers show.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.isEmpty()) {
                continue;
            }
            String[] parts = call.split(",", -1);
            String[] args = Arrays.copyOfRange(parts, 1, parts.length);
            for (Method method : JniUtils.class.getMethods()) {
                if (method.getName().equals(parts[0]) && method.getParameterCount() == args.length) {
                    System.out.println("> " + call);
                    System.out.println("< " + method.invoke(null, (Object[]) args));
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
