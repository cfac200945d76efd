package results;

/** What resolving one source string gave, as app.callback.ResolveCallback hands it back; it asks for no members. */
public class ResolvedSource {
}
