// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.ptouch.sdk;

/**
 * What a Printer prints with: the model, the label, the copies and the Bluetooth address it sends
 * to. A new instance has no model, the first label, one copy and no address.
 */
public class PrinterInfo {
    public Model printerModel;
    public int labelNameIndex;
    public int numberOfCopies = 1;
    public String macAddress = "";
    /** Path of a custom paper file; empty when the model's own paper is used. */
    public String customPaper = "";

    /**
     * Printer models. Each holds the range of label ids it supports: labelCount ids from
     * labelBase; models without labels have none.
     */
    public enum Model {
        QL_820(200, 2),
        PT_910(100, 3),
        PJ_763(0, 0),
        MW_260(0, 0),
        TD_4550(0, 0),
        RJ_4030(0, 0);

        final int labelBase;
        final int labelCount;

        Model(int labelBase, int labelCount) {
            this.labelBase = labelBase;
            this.labelCount = labelCount;
        }

        /** The id of the label at this index of the model's label list, supported or not. */
        private int getLabelID(int labelNameIndex) {
            return labelBase + labelNameIndex;
        }
    }

    /** Progress messages, passed on by their names. */
    public enum Msg {
        MESSAGE_START_COMMUNICATION,
        MESSAGE_START_CREATE_DATA,
        MESSAGE_START_SEND_DATA,
        MESSAGE_END_SEND_DATA,
        MESSAGE_START_SEND_TEMPLATE,
        MESSAGE_END_SEND_TEMPLATE,
        MESSAGE_PRINT_COMPLETE,
        MESSAGE_PRINT_ERROR,
        MESSAGE_END_COMMUNICATION,
        MESSAGE_PAPER_EMPTY,
        MESSAGE_START_COOLING,
        MESSAGE_END_COOLING,
        MESSAGE_WAIT_PEEL,
        MESSAGE_START_UPDATE_BLUETOOTH_SETTING,
        MESSAGE_START_GET_BLUETOOTH_SETTING,
        MESSAGE_START_GET_TEMPLATE_LIST,
        MESSAGE_START_REMOVE_TEMPLATE_LIST
    }

    /** Results of a job. ERROR_NONE is success; the printer itself reports the last two. */
    public enum ErrorCode {
        ERROR_NONE,
        ERROR_COMMUNICATION_ERROR,
        ERROR_FILE_NOT_FOUND,
        ERROR_PAPER_EMPTY,
        ERROR_BUSY
    }
}
