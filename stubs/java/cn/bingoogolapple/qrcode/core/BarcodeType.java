/* Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), not served by any registry: only what this project calls. */
package cn.bingoogolapple.qrcode.core;

/** Which barcodes a QRCodeView looks for. */
public enum BarcodeType {
    ALL
}
