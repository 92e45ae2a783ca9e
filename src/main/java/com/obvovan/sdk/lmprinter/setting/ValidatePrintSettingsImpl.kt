/*
 * Checks a `PrintSettings` object for unsupported or out-of-range values and collects the problems
 * as ranked issues in a `ValidatePrintSettingsReport`. `validate` first converts the settings into
 * `GeneralPrintSettings`, then copies them into a new `Printer`'s `PrinterInfo`, because the
 * label-size check needs the resulting printer model and label index. After that it runs separate
 * checks for label size, halftone, copies, scale, quality, chain print and special tape. A check
 * runs only when the settings it reads are non-null. Each failed check calls `makeIssue`, which
 * takes the rank and text from `ValidateDescriptionsDictionary`.
 */
package com.obvovan.sdk.lmprinter.setting

import com.obvovan.ptouch.sdk.Printer
import com.obvovan.ptouch.sdk.PrinterInfo
import com.obvovan.sdk.lmprinter.GeneralPrintSettings
import com.obvovan.sdk.lmprinter.TransferPrintSettings

class ValidatePrintSettingsImpl {
    /**
     * The private constructor means no instance can be created, so all behaviour is reached
     * through the companion object.
     */
    private constructor()

    companion object {
        // Returns null when the code has no dictionary entry. Otherwise it formats the template
        // with up to three words. For example, `makeIssue(1, "X", "Y")` gives "X does not support
        // Y. Unable to print." `String.format` throws if a template has more `%s` placeholders
        // than the words supplied.
        internal fun makeIssue(code: Int, vararg descriptionWords: String): ValidatePrintSettingsIssue? {
            val issueInfo = ValidateDescriptionsDictionary.getErrorRankAndDescriptionMessage(code)
            if (issueInfo != null) {
                val rank = issueInfo.first
                val description =  if (descriptionWords.size == 1) {
                    String.format(issueInfo.second, descriptionWords[0])
                } else if (descriptionWords.size == 2) {
                    String.format(issueInfo.second, descriptionWords[0], descriptionWords[1])
                } else if (descriptionWords.size == 3) {
                    String.format(issueInfo.second, descriptionWords[0], descriptionWords[1], descriptionWords[2])
                } else {
                    // With zero words, or more than three, the template is used unformatted, so
                    // any `%s` in it stays in the text.
                    issueInfo.second
                }
                return ValidatePrintSettingsIssue(rank, description, code)
            } else {
                return null
            }
        }

        // getLabelID is not public on the printer model, so it is called through reflection.
        private fun getLabelInfoLabelId(printerInfo: PrinterInfo): Int {
            // `getDeclaredMethod` searches only the model's runtime class, not its superclasses,
            // for a method taking one `int` parameter.
            val method = printerInfo.printerModel.javaClass.getDeclaredMethod("getLabelID", Int::class.java)
            method.isAccessible = true
            // The label ID is derived from the model together with `labelNameIndex`, which
            // `transferSettings` has set from the chosen label size.
            return method.invoke(printerInfo.printerModel, printerInfo.labelNameIndex) as Int
        }

        @JvmStatic
        fun validate(printSettings: PrintSettings): ValidatePrintSettingsReport {
            val result = ValidatePrintSettingsReport()
            val generalPrintSettings = GeneralPrintSettings(printSettings);

            // The new `Printer` serves only as a holder for `PrinterInfo`. Its info is filled by
            // `transferSettings` and set back, so the later reads of `printer.printerInfo` use the
            // transferred model.
            val printer = Printer()
            val printerInfo = printer.printerInfo
            TransferPrintSettings.transferSettings(generalPrintSettings, printerInfo)
            printer.printerInfo = printerInfo

            // The label is supported when the selected label ID appears among the `paperID` values
            // listed for the model; otherwise code 1 (Error) is added. The QL block below repeats
            // the same test for its own label size field.
            generalPrintSettings.labelSizePT?.let {
                val labelParamList = Printer.getLabelParamList(printer.printerInfo.printerModel)
                val labelIdList = labelParamList.map { labelParam -> labelParam.paperID }
                val selectedLabelId = getLabelInfoLabelId(printerInfo)

                if (!labelIdList.contains(selectedLabelId)) {
                    result.addIssue(makeIssue(1, generalPrintSettings.printerModel.toString(), it.toString()))
                }
            }
            generalPrintSettings.labelSizeQL?.let {
                val labelParamList = Printer.getLabelParamList(printer.printerInfo.printerModel)
                val labelIdList = labelParamList.map { labelParam -> labelParam.paperID }
                val selectedLabelId = getLabelInfoLabelId(printerInfo)

                if (!labelIdList.contains(selectedLabelId)) {
                    result.addIssue(makeIssue(1, generalPrintSettings.printerModel.toString(), it.toString()))
                }
            }

            // In Threshold mode, a threshold of 0 gives code 3, 1–31 gives code 4, and 225 and
            // above gives code 5. For example, 16 gives code 4, 240 gives code 5, and 128 gives
            // nothing. In other modes, any threshold other than 128 gives code 28.
            generalPrintSettings.halftone?.let { halftone ->
                if (halftone == PrintImageSettings.Halftone.Threshold) {
                    generalPrintSettings.halftoneThreshold?.let {
                        val halftoneThreshold = it.toInt()
                        if (halftoneThreshold == 0) {
                            result.addIssue(makeIssue(3))
                        } else if (halftoneThreshold < 0x20) {
                            result.addIssue(makeIssue(4))
                        } else if (halftoneThreshold > 0xe0) {
                            result.addIssue(makeIssue(5))
                        }
                    }
                } else {
                    generalPrintSettings.halftoneThreshold?.let {
                        if (it.toInt() != 0x80) {
                            result.addIssue(makeIssue(28))
                        }
                    }
                }
            }

            generalPrintSettings.numCopies?.let {
                // Negative counts are flagged here too, even though message 6 mentions only 0.
                if (it <= 0) {
                    result.addIssue(makeIssue(6))
                }
            }

            generalPrintSettings.scaleMode?.let {
                // In ScaleValue mode, only values at or below zero are flagged. In other modes,
                // any value other than 1, such as 1.5, 2.0 or 0.5, raises code 8.
                if (it == PrintImageSettings.ScaleMode.ScaleValue) {
                    generalPrintSettings.scaleValue?.let {
                        if (it.toFloat() <= 0.0f) {
                            result.addIssue(makeIssue(7))
                        }
                    }
                } else {
                    generalPrintSettings.scaleValue?.let {
                        if (it.toFloat() != 1.0f) {
                            result.addIssue(makeIssue(8))
                        }
                    }
                }
            }

            // printQuality only takes effect with the Normal resolution.
            fun addIssueForPrintQualityIfNeeded(printQuality: PrintImageSettings.PrintQuality, resolution: PrintImageSettings.Resolution) {
                if (resolution != PrintImageSettings.Resolution.Normal && printQuality != PrintImageSettings.PrintQuality.Best) {
                    result.addIssue(makeIssue(18))
                }
            }

            // The PT and QL resolutions are checked independently, so having both set can add code
            // 18 twice.
            generalPrintSettings.printQuality?.let {
                generalPrintSettings.resolutionPT?.let { resolution ->
                    addIssueForPrintQualityIfNeeded(it, resolution)
                }
                generalPrintSettings.resolutionQL?.let { resolution ->
                    addIssueForPrintQualityIfNeeded(it, resolution)
                }
            }

            // Code 21 needs both `chainPrintPT` and `autoCutPT` to be non-null and true.
            generalPrintSettings.chainPrintPT?.let {
                val chainPrint = it
                generalPrintSettings.autoCutPT?.let {
                    val autoCut = it
                    if (chainPrint && autoCut) {
                        result.addIssue(makeIssue(21))
                    }
                }
            }

            // Both code 22 and code 23 can be raised for the same settings when auto cut and half
            // cut are each enabled together with special tape printing.
            generalPrintSettings.specialTapePrintPT?.let {
                val specialTapePrint = it
                generalPrintSettings.autoCutPT?.let {
                    val autoCut = it
                    if (specialTapePrint && autoCut) {
                        result.addIssue(makeIssue( 22))
                    }
                }

                generalPrintSettings.halfCutPT?.let {
                    val halfCut = it
                    if (specialTapePrint && halfCut) {
                        result.addIssue(makeIssue(23))
                    }
                }
            }

            return result
        }
    }
}
