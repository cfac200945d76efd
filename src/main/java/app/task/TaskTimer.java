/*
 * Exposes a public elapsed count of type long, starting at zero.
 */
package app.task;

import java.util.UUID;

public class TaskTimer {

    public TaskTimer(UUID id, int interval) {
    }

    public long elapsed;

}
