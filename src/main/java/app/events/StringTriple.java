/*
 * Mutable holder for three strings set together by the constructor and exposed as public fields.
 */
package app.events;

public class StringTriple {
    public String first;
    public String second;
    public String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
