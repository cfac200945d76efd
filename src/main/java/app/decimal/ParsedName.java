/*
 * Resolves the four affix strings of a decimal pattern from a DecimalSpec and serves them through
 * TextSource. For each affix a normalized pattern wins over a literal. A missing positive affix
 * becomes empty, while a missing negative one is derived from the positive side. create picks this
 * class only when the spec has no AffixPattern, and getString decodes an int field code into one
 * affix, which charAtIndex and lengthOf read through.
 */
package app.decimal;

import app.pattern.AffixPattern;

public class ParsedName implements TextSource {
	/**
	 * None of the four affixes is ever null after construction, which the length and charAt calls
	 * below rely on.
	 */
	public final String positivePrefix;
	public final String positiveSuffix;
	public final String negativePrefix;
	public final String negativeSuffix;
	public final boolean plainPattern;
	public final boolean customAffix;
	
	public ParsedName(DecimalSpec decimalSpec) {
		String positivePrefixXPattern = TextUtil.normalize(decimalSpec.positivePrefixPattern);
		String positiveSuffixXPattern = TextUtil.normalize(decimalSpec.positiveSuffixPattern);
		String negativePrefixXPattern = TextUtil.normalize(decimalSpec.negativePrefixPattern);
		String negativeSuffixXPattern = TextUtil.normalize(decimalSpec.negativeSuffixPattern);
		String positivePrefix = decimalSpec.positivePrefix;
		String positiveSuffix = decimalSpec.positiveSuffix;
		String negativePrefix = decimalSpec.negativePrefix;
		String negativeSuffix = decimalSpec.negativeSuffix;
		
		if (positivePrefixXPattern != null) {
			this.positivePrefix = positivePrefixXPattern;
		}
		else if (positivePrefix != null) {
			this.positivePrefix = positivePrefix;
		}
		else {
			this.positivePrefix = "";
		}
		if (positiveSuffixXPattern != null) {
			this.positiveSuffix = positiveSuffixXPattern;
		}
		else if (positiveSuffix != null) {
			this.positiveSuffix = positiveSuffix;
		}
		else {
			this.positiveSuffix = "";
		}
		if (negativePrefixXPattern != null) {
			this.negativePrefix = negativePrefixXPattern;
		}
		else if (negativePrefix != null) {
			this.negativePrefix = negativePrefix;
		}
		else {
			// Uses the chosen positive prefix. A prefix of "$" gives "-$". An empty prefix
			// gives "-".
			this.negativePrefix = "-" + this.positivePrefix;
		}
		if (negativeSuffixXPattern != null) {
			this.negativeSuffix = negativeSuffixXPattern;
		}
		else if (negativeSuffix != null) {
			this.negativeSuffix = negativeSuffix;
		}
		else {
			// Defaults to the chosen positive suffix, so a default negative differs from positive
			// only by its leading minus.
			this.negativeSuffix = this.positiveSuffix;
		}
		
		// Checks the chosen affix fields.
		customAffix = TextUtil.isPlaceholder(this.positivePrefix) || TextUtil.isPlaceholder(this.positiveSuffix) ||
				TextUtil.isPlaceholder(this.negativePrefix) || TextUtil.isPlaceholder(this.negativeSuffix) ||
				decimalSpec.plainPattern;
		
		this.plainPattern = decimalSpec.plainPattern;
	}
	
	/**
	 * A spec with an AffixPattern is handled by DownloadStorage instead, so this class only sees
	 * literal or pattern-string affixes.
	 */
	public static TextSource create(DecimalSpec decimalSpec) {
		AffixPattern affix = decimalSpec.affix;
		if (affix == null) {
			return new ParsedName(decimalSpec);
		}
		else {
			return new DownloadStorage(affix, decimalSpec);
		}
	}
	
	@Override
	public boolean isSimpleSign() {
		// True unless the negative form is exactly "-" plus the positive prefix with the same
		// suffix object. For example, "$" and "-$" give false, while "($" gives true. The length
		// test runs first, so charAt(0) is reached only when negativePrefix is non-empty. The
		// suffix test compares references.
		return negativeSuffix != positiveSuffix ||
				negativePrefix.length() != positivePrefix.length() + 1 ||
				!negativePrefix.regionMatches(1, positivePrefix, 0, positivePrefix.length()) ||
				negativePrefix.charAt(0) != '-';
	}
	
	@Override
	public boolean hasNegativeAffix() {
		// Looks for flag -1 in the negative affixes only; hasPositiveAffix mirrors this with -2 on
		// the positive ones.
		return TextUtil.containsFlag(negativePrefix, -1) || TextUtil.containsFlag(negativeSuffix, -1);
	}
	
	@Override
	public boolean hasPositiveAffix() {
		return TextUtil.containsFlag(positivePrefix, -2) || TextUtil.containsFlag(positiveSuffix, -2);
	}
	
	@Override
	public boolean isPlainPattern() {
		return plainPattern;
	}
	
	@Override
	public boolean hasBody() {
		return true;
	}
	
	@Override
	public char charAtIndex(int field, int index) {
		return getString(field).charAt(index);
	}
	
	@Override
	public int lengthOf(int field) {
		return getString(field).length();
	}
	
	@Override
	public boolean hasFlag(int flags) {
		return TextUtil.containsFlag(positivePrefix, flags) || TextUtil.containsFlag(positiveSuffix, flags) || TextUtil.containsFlag(negativePrefix, flags) || TextUtil.containsFlag(negativeSuffix, flags);
	}
	
	@Override
	public boolean hasCustomAffix() {
		return customAffix;
	}
	
	@Override
	public String getString(int field) {
		// Bit 0x100 selects a prefix and bit 0x200 the negative side. So 0x300 gives
		// negativePrefix, 0x100 positivePrefix and 0x200 negativeSuffix, and a code with neither
		// bit, such as 0, gives positiveSuffix.
		boolean insideAffix = (field & 0x100) != 0;
		boolean negative = (field & 0x200) != 0;
		
		if (insideAffix && negative) return negativePrefix;
		else if (insideAffix) return positivePrefix;
		else if (negative) return negativeSuffix;
		else return positiveSuffix;
	}
	
	@Override
	public String toString() {
		// Shows the affixes as {prefix#suffix;prefix#suffix}, for example {$#;-$#} for a plain
		// dollar prefix.
		return super.toString() + " {" + positivePrefix + "#" + positiveSuffix + ";" + negativePrefix + "#" + negativeSuffix + "}";
	}
}
