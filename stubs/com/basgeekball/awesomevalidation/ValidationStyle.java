// Stand-in for com.basgeekball.awesomevalidation.ValidationStyle (AwesomeValidation, served by no
// registry): how a failed check is shown. The program uses TEXT_INPUT_LAYOUT, the error text set
// on the field's TextInputLayout.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    BASIC, COLORATION, UNDERLABEL, TEXT_INPUT_LAYOUT
}
