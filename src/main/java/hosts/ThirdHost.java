package hosts;

/** One of the three objects that app.utils.SharedHelpers.requireNonNullArgs checks; it asks for no members. */
public class ThirdHost {
}
