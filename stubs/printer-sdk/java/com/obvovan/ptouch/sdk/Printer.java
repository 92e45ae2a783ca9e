// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
// It talks to the PrinterDevice stand-in registered at printerInfo.macAddress instead of a real one.
package com.obvovan.ptouch.sdk;

import android.bluetooth.BluetoothAdapter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends jobs over Bluetooth to the printer at printerInfo.macAddress. Without a Bluetooth adapter,
 * or with no printer at that address, every job ends in ERROR_COMMUNICATION_ERROR.
 */
public class Printer {
    private PrinterInfo printerInfo = new PrinterInfo();
    private BluetoothAdapter bluetoothAdapter;

    public PrinterInfo getPrinterInfo() {
        return this.printerInfo;
    }

    public void setPrinterInfo(PrinterInfo printerInfo) {
        this.printerInfo = printerInfo;
    }

    public void setBluetooth(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    /** The labels a model supports; none for a null model. */
    public static List<LabelParam> getLabelParamList(PrinterInfo.Model model) {
        List<LabelParam> labels = new ArrayList<>();
        for (int i = 0; model != null && i < model.labelCount; i++) {
            labels.add(new LabelParam(model.labelBase + i));
        }
        return labels;
    }

    /**
     * Sends the PDF file with printerInfo.numberOfCopies. A file that can't be read gives
     * ERROR_FILE_NOT_FOUND; otherwise the printer's own state is the result.
     */
    public PrinterStatus printPdfFile(String path) {
        PrinterDevice device = connect();
        if (device == null) {
            return new PrinterStatus(PrinterInfo.ErrorCode.ERROR_COMMUNICATION_ERROR);
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(path));
        } catch (IOException | RuntimeException e) {
            return new PrinterStatus(PrinterInfo.ErrorCode.ERROR_FILE_NOT_FOUND);
        }
        return new PrinterStatus(device.receive(path, bytes, this.printerInfo.numberOfCopies));
    }

    public PrinterStatus getPrinterStatus() {
        PrinterDevice device = connect();
        return new PrinterStatus(device == null
                ? PrinterInfo.ErrorCode.ERROR_COMMUNICATION_ERROR : device.getStatus());
    }

    private PrinterDevice connect() {
        return this.bluetoothAdapter == null ? null : PrinterDevice.find(this.printerInfo.macAddress);
    }
}
