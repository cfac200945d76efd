package timing;

import com.lordalix.data.model.media.Resume;

/**
 * The time left to watch of a title from its saved resume point: its duration less the saved
 * position, in milliseconds (never below 0). The callers read it under each of these names.
 */
public final class TimeHelper {

    private TimeHelper() {
    }

    public static long remainingTime(Resume resume, Integer duration) {
        Integer position = resume.getResumePosition();
        long total = duration == null ? 0L : duration.longValue();
        return Math.max(0L, total - (position == null ? 0L : position.longValue()));
    }

    public static long remaining(Resume resume, Integer duration) {
        return remainingTime(resume, duration);
    }

    public static long fromResume(Resume resume, Integer duration) {
        return remainingTime(resume, duration);
    }

    public static long getRemainingTime(Resume resume, Integer duration) {
        return remainingTime(resume, duration);
    }

    public static long resumeTime(Resume resume, Integer duration) {
        return remainingTime(resume, duration);
    }
}
