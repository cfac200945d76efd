package com.paypal.pyplcheckout.services.queries;

import android.support.v4.media.MediaRatingUtils;

import androidx.appcompat.widget.ViewModelKeyUtils;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the APPROVE_MEMBER_PAYMENT GraphQL mutation text. The vault flags decide which optional
 * funding-option variables appear, so callers must send exactly the variables the flags declared.
 */
public final class ApproveMemberPaymentQuery {
    public static final ApproveMemberPaymentQuery INSTANCE = new ApproveMemberPaymentQuery();

    private ApproveMemberPaymentQuery() {
    }

    @NotNull
    public final String get(boolean vaultPrimary, boolean vaultSecondary) {
        // Opens the operation and its variable list but leaves the list unclosed, so getMutation
        // can append optional declarations before the closing parenthesis.
        final String constant =
                "\n            mutation APPROVE_MEMBER_PAYMENT(\n"
                        + "                $token: String!\n"
                        + "                $selectedAddressId: String\n"
                        + "                $preferredFundingOptionId: String\n"
                        + "                $setStickyFiRequired: Boolean\n"
                        + "            ";
        // Closes the variable list and opens the approveMemberPayment argument list without
        // closing it. Optional arguments appended here land before the fixed arguments in the
        // large selection constant.
        final String constant1 =
                "\n            ) {\n"
                        + "                approveMemberPayment (\n"
                        + "            ";

        return StringsKt.trimIndent(getMutation(vaultPrimary, vaultSecondary, constant, constant1));
    }

    /**
     * The start piece must still be inside the variable declarations and the end piece inside the
     * argument list; the fixed tail supplies the remaining arguments, closes the call and adds the
     * selection set. Pieces that are already closed produce a malformed document.
     */
    @NotNull
    public final String getMutation(
            boolean vaultPrimary, boolean vaultSecondary,
            @NotNull String queryVariableStart,
            @NotNull String queryVariableEnd) {
        String localQueryVariableStart = queryVariableStart;
        String localQueryVariableEnd = queryVariableEnd;
        // The declaration and its matching argument are added together. GraphQL rejects a declared
        // variable that is never used, and it also rejects a used variable that is not declared,
        // so these two appends must never be split.
        if (vaultPrimary) {
            localQueryVariableStart = ViewModelKeyUtils.concat(localQueryVariableStart,
                    "$primaryFundingOptionId: String");
            localQueryVariableEnd = ViewModelKeyUtils.concat(localQueryVariableEnd,
                    "primaryFundingOptionId: $primaryFundingOptionId,");
        }
        // secondaryFundingOptionIds is a list of non-null strings, so the variables must carry an
        // array without null entries. The list itself may be omitted or null.
        if (vaultSecondary) {
            localQueryVariableStart = ViewModelKeyUtils.concat(localQueryVariableStart,
                    "$secondaryFundingOptionIds: [String!]");
            localQueryVariableEnd = ViewModelKeyUtils.concat(localQueryVariableEnd,
                    "secondaryFundingOptionIds: $secondaryFundingOptionIds,");
        }
        // Fixed tail: the four base arguments, then the fields requested in the response. The
        // trailing comma after setStickyFiRequired is accepted because commas are insignificant in
        // GraphQL. A field dropped from this selection is absent from every response.
        final String constant =
                "\n                    token: $token, \n"
                        + "                    selectedAddressId: $selectedAddressId, \n"
                        + "                    preferredFundingOptionId: $preferredFundingOptionId,\n"
                        + "                    setStickyFiRequired: $setStickyFiRequired,\n"
                        + "                ) { \n"
                        + "                    paymentContingencies {\n"
                        + "                        threeDomainSecure {\n"
                        + "                          status\n"
                        + "                          encryptedId\n"
                        + "                          redirectUrl {\n"
                        + "                              href\n"
                        + "                           }\n"
                        + "                           method\n"
                        + "                           parameter\n"
                        + "                           experience\n"
                        + "                        }\n"
                        + "                        threeDSContingencyData {\n"
                        + "                            name\n"
                        + "                            causeName\n"
                        + "                            resolution {\n"
                        + "                                type\n"
                        + "                                resolutionName\n"
                        + "                                paymentCard {\n"
                        + "                                    id\n"
                        + "                                    type\n"
                        + "                                    number\n"
                        + "                                    encryptedNumber\n"
                        + "                                    bankIdentificationNumber\n"
                        + "                                    billingAddress { \n"
                        + "                                        country\n"
                        + "                                        fullAddress\n"
                        + "                                    }\n"
                        + "                                    expireYear\n"
                        + "                                    expireMonth\n"
                        + "                                    currencyCode\n"
                        + "                                    cardProductClass\n"
                        + "                                    partialFpan\n"
                        + "                                } \n"
                        + "                                contingencyContext {\n"
                        + "                                    source\n"
                        + "                                    reason\n"
                        + "                                    referenceId\n"
                        + "                                    deviceDataCollectionUrl {\n"
                        + "                                        href\n"
                        + "                                    } \n"
                        + "                                    jwtSpecification { \n"
                        + "                                        jwtIssuer\n"
                        + "                                        jwtOrgUnitId\n"
                        + "                                        type\n"
                        + "                                        jwtDuration\n"
                        + "                                    }\n"
                        + "                                }\n"
                        + "                            }\n"
                        + "                        }\n"
                        + "                        confirmCreditCardCvvData {\n"
                        + "                            lastFourDigits\n"
                        + "                        }\n"
                        + "                        sepaMandateAcceptanceNeeded {\n"
                        + "                            id\n"
                        + "                        }\n"
                        + "                        needConsentForBankAccountInfoRetrieval {\n"
                        + "                            encryptedId\n"
                        + "                        }\n"
                        + "                        needRealTimeBalanceForBankAccount {\n"
                        + "                            encryptedId\n"
                        + "                        }\n"
                        + "                    }\n"
                        + "                    cart {\n"
                        + "                        cartId\n"
                        + "                        paymentId\n"
                        + "                        billingToken\n"
                        + "                        intent\n"
                        + "                        returnUrl {\n"
                        + "                            href\n"
                        + "                        }\n"
                        +
                        "                        shippingAddress {\n"
                        + "                            firstName\n"
                        + "                            lastName\n"
                        + "                            line1\n"
                        + "                            line2\n"
                        + "                            city\n"
                        + "                            state\n"
                        + "                            postalCode\n"
                        + "                            country\n"
                        + "                        }\n"
                        +
                        "                        billingAddress {\n"
                        + "                            firstName\n"
                        + "                            lastName\n"
                        + "                            line1\n"
                        + "                            line2\n"
                        + "                            city\n"
                        + "                            state\n"
                        + "                            postalCode\n"
                        + "                            country\n"
                        + "                        }\n"
                        + "                        amounts {\n"
                        + "                            discount {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                            handlingFee {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                            insurance {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                            shipping {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                            shippingAndHandling {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                            shippingDiscount {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                            subtotal {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                            tax {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                            total {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                        }\n"
                        +
                        "                        items {\n"
                        + "                            description\n"
                        + "                            name\n"
                        + "                            quantity\n"
                        + "                            unitPrice {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                            total {\n"
                        + "                                currencyCode\n"
                        + "                                currencyValue\n"
                        + "                            }\n"
                        + "                            sku\n"
                        + "                            itemOptionSelections {\n"
                        + "                                name\n"
                        + "                                description\n"
                        + "                            }\n"
                        + "                        }\n"
                        + "                        total {\n"
                        + "                            currencyCode\n"
                        + "                            currencyValue\n"
                        + "                        }\n"
                        + "                    }\n"
                        +
                        "                    shippingAddresses {\n"
                        + "                        isPrimary\n"
                        + "                        addressId\n"
                        + "                        line1\n"
                        + "      \t                line2\n"
                        + "                        city\n"
                        + "                        state\n"
                        + "                        postalCode\n"
                        + "                        country\n"
                        + "                        fullAddress\n"
                        + "                        isSelected\n"
                        + "                    }       \n"
                        + "                    buyer {\n"
                        + "                        userId\n"
                        + "                        email {\n"
                        + "                            stringValue\n"
                        + "                        }\n"
                        + "                        name {\n"
                        + "                            givenName\n"
                        + "                            middleName\n"
                        + "                            familyName\n"
                        + "                        }\n"
                        + "                        addresses {\n"
                        + "                            fullAddress\n"
                        + "                        }\n"
                        + "                        phones {\n"
                        + "                            number\n"
                        + "                        }\n"
                        + "                    }\n"
                        + "                }\n"
                        + "            } \n"
                        + "        ";

        return MediaRatingUtils.concat(localQueryVariableStart, localQueryVariableEnd, constant);
    }
}
