/*
 * Holds FormatField values either as four named slots or as a flat per-category array. Each
 * constructor fills one form and leaves the other null, so setSlot works only on a grid built by
 * the no-arg constructor.
 */
package app.decimal;

import app.category.Category;

/**
 * Values of each position per field.
 */
public class ValueGrid {
	public final FormatField firstSlot;
	public final FormatField secondSlot;
	public final FormatField thirdSlot;
	public final FormatField fourthSlot;
	
	public final FormatField[] slots;
	
	public ValueGrid(FormatField firstSlot, FormatField secondSlot, FormatField thirdSlot, FormatField fourthSlot) {
		this.firstSlot = firstSlot;
		this.secondSlot = secondSlot;
		this.thirdSlot = thirdSlot;
		this.fourthSlot = fourthSlot;
		slots = null;
	}
	
	public ValueGrid() {
		this.firstSlot = null;
		this.secondSlot = null;
		this.thirdSlot = null;
		this.fourthSlot = null;
		slots = new FormatField[Category.COUNT * 4];
	}
	
	public void setSlot(FormatField.Position position, Category field, FormatField value) {
		// Each category owns Position.COUNT consecutive entries, ordered by position ordinal.
		slots[position.ordinal() + field.ordinal() * FormatField.Position.COUNT] = value;
	}
}
