/*
 * Pairs a task's UUID with its mutable state: finished, paused or stopped.
 */
package app.task;

import java.util.UUID;

public class TaskRecord {

    public UUID id;
    public TaskState state;

    public TaskRecord(UUID id, TaskState state) {
        this.id = id;
        this.state = state;
    }

    public enum TaskState {
        FINISHED,
        PAUSED,
        STOPPED,
    }

}
