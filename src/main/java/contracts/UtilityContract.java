package contracts;

/** The type that app.threading.Utils implements; it asks for no members. */
public interface UtilityContract {
}
