package com.velderel.pbook.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** What the login screens left behind: the screens they started, the SMS codes the stand-in wrote. */
final class Started {

    private Started() {
    }

    /** Takes every started activity so far and returns the last one of the given class, or null. */
    static Intent take(Class<?> cls) {
        Intent found = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** The last code written to the SMS file. */
    static String lastCode(File sms) throws Exception {
        List<String> lines = Files.readAllLines(sms.toPath());
        return lines.get(lines.size() - 1).split(" ")[1];
    }
}
