/* Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), not served by any registry: only what this project calls. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

/**
 * A scanner view: startCamera opens the back camera and previews it, a scan box is drawn over it
 * while shown, and while spotting is on a decoded code handed to onScanResult goes to the
 * delegate. No decoder is built in.
 */
public abstract class QRCodeView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /** Told of scan results, camera errors and the light level. */
    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final TextureView mPreview;
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate mDelegate;
    private Camera mCamera;
    private boolean mSpotting;
    private boolean mScanRectShown;
    private BarcodeType mBarcodeType = BarcodeType.ALL;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mPreview = new TextureView(context);
        mPreview.setSurfaceTextureListener(this);
        addView(mPreview, new LayoutParams(-1, -1));
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setColor(Color.WHITE);
        mRectPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setType(BarcodeType barcodeType, Map<?, ?> hintMap) {
        mBarcodeType = barcodeType;
    }

    public void changeToScanQRCodeStyle() {
        mScanRectShown = true;
        invalidate();
    }

    /** Opens the back camera; the delegate is told when it cannot be opened. */
    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        if (mPreview.isAvailable()) {
            startPreview(mPreview.getSurfaceTexture());
        }
    }

    /** Releases the camera and hides the scan box. */
    public void stopCamera() {
        hiddenScanRect();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void showScanRect() {
        mScanRectShown = true;
        invalidate();
    }

    public void hiddenScanRect() {
        mScanRectShown = false;
        invalidate();
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Hands a decoded code to the delegate, when spotting is on. */
    public void onScanResult(String result) {
        if (mSpotting && result != null && mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    private void setFlashMode(String mode) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    private void startPreview(SurfaceTexture surface) {
        try {
            mCamera.setPreviewTexture(surface);
        } catch (IOException e) {
            return;
        }
        mCamera.setDisplayOrientation(displayOrientation());
        mCamera.startPreview();
    }

    /** Turns the back camera's image upright for the current screen rotation. */
    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        int degrees = rotation == Surface.ROTATION_90 ? 90
                : rotation == Surface.ROTATION_180 ? 180
                : rotation == Surface.ROTATION_270 ? 270 : 0;
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mCamera != null) {
            startPreview(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mScanRectShown) {
            // A centred square box, two thirds of the shorter side.
            float side = Math.min(getWidth(), getHeight()) * 2f / 3f;
            float left = (getWidth() - side) / 2f;
            float top = (getHeight() - side) / 2f;
            canvas.drawRect(left, top, left + side, top + side, mRectPaint);
        }
    }
}
