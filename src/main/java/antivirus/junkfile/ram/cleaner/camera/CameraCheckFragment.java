package antivirus.junkfile.ram.cleaner.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import antivirus.junkfile.ram.cleaner.R;
import app.camera.click.CameraCheckCloseListener;
import app.camera.click.CameraCheckExitListener;
import app.camera.click.WifiConnectClickListener;

/**
 * First screen of the camera check: starts the scan of the connected Wi-Fi, or leaves.
 */
public class CameraCheckFragment extends Fragment {

    /** SSID of the connected Wi-Fi, read on the first start click. */
    public String wifiName;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_check, container, false);
        view.findViewById(R.id.iv_camera_back).setOnClickListener(new CameraCheckExitListener(this));
        view.findViewById(R.id.tv_camera_cancel).setOnClickListener(new CameraCheckCloseListener(this));
        view.findViewById(R.id.btn_camera_start).setOnClickListener(new WifiConnectClickListener(this));
        return view;
    }
}
