/*
 * Read access to affix strings chosen by an int field code, plus checks on their flags and sign
 * form.
 */
package app.decimal;

public interface TextSource {
	
	char charAtIndex(int field, int index);
	
	String getString(int field);
	
	int lengthOf(int field);
	
	boolean hasNegativeAffix();
	
	boolean hasPositiveAffix();
	
	boolean hasFlag(int flag);
	
	boolean isSimpleSign();
	
	boolean isPlainPattern();
	
	boolean hasBody();
	
	boolean hasCustomAffix();
}
