package calculation;

/** Holds the value that a finished computation's text is written into. */
public class PercentageHolder {

    public final SizeFormatter formatter = new SizeFormatter();
}
