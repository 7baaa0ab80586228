/*
 * Scans a QR code and returns its text to the caller. Once the preview surface exists, the camera
 * opens and hands over one preview frame at a time. A frame that does not decode re-arms the
 * one-shot callback 200 ms later, and the first success finishes the activity. An image picked
 * from the gallery goes through the same zxing decode, downscaled first.
 */
package com.galvalio.common.view.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galvalio.common.databinding.ActivityScannerBinding;
import com.galvalio.common.view.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫描二维码：相机预览帧或相册里选的图片交给 zxing 识别，
 * 识别出的文字以 "qr_scan_result" 放进结果 Intent，RESULT_OK 返回调用方。
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String SCAN_RESULT = "qr_scan_result";
    private static final int REQUEST_ALBUM = 1001;

    private ActivityScannerBinding binding;
    private Camera camera;
    private boolean flashOn;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.scannerView.getHolder().addCallback(this);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_ALBUM);
        });
        binding.btnFlash.setOnClickListener(v -> {
            // Flash clicks do nothing while no camera is open.
            if (camera != null) {
                flashOn = !flashOn;
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            // Rotates only the on-screen preview for portrait; the frame bytes given to
            // onPreviewFrame keep the sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // One-shot rather than continuous, so one frame is decoded before the next is
            // requested.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // 没有可用的相机时只能从相册选图
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        // Drops any pending re-arm first; the re-arm also checks for a null camera before using
        // it.
        handler.removeCallbacksAndMessages(null);
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        // The whole preview frame is used as the scan area, with no cropping.
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (text != null) {
            finishWithResult(text);
        } else {
            // 没识别出来，稍后取下一帧
            handler.postDelayed(() -> {
                if (camera != null) {
                    camera.setOneShotPreviewCallback(this);
                }
            }, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without an image URI, leaves the scanner open with no
        // message.
        if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String text = decode(data.getData());
            if (text != null) {
                finishWithResult(text);
            } else {
                ToastUtils.show(this, "未识别到二维码");
            }
        }
    }

    /** 识别图片里的二维码；图片读不出或没有二维码时返回 null */
    private String decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so the sample size is chosen before any
            // pixels are loaded.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // 大图先缩小，长边不超过 1024
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side fits: for 4000×3000 the long side goes
            // 4000, 2000, 1000, giving inSampleSize 4 and about 1000×750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1024) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return decode(new RGBLuminanceSource(width, height, pixels));
        } catch (Exception e) {
            return null;
        }
    }

    private String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time per image searching for a code; QRCodeReader reads only QR
        // codes.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * finish leads to the surface being destroyed, which releases the camera.
     */
    private void finishWithResult(String text) {
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
