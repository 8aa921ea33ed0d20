package antivirus.junkfile.ram.cleaner.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import antivirus.junkfile.ram.cleaner.R;
import app.account.sync.Analytics;
import app.camera.click.CameraAdapter;
import app.camera.click.CameraResultCloseListener;
import app.camera.click.CameraResultShareListener;
import app.camera.click.CameraResultTipsListener;
import app.camera.click.ScanResult;
import kotlin.jvm.internal.Ref;

/**
 * Lists the devices the scanner found (argument CAMERA_LIST) and leads on to the result screen.
 */
public class CameraResultFragment extends Fragment {

    public static final String CAMERA_LIST = "CAMERA_LIST";

    public static final class Binding {
        public final LinearLayout contentLayout;

        Binding(View root) {
            contentLayout = root.findViewById(R.id.ll_camera_tips);
        }
    }

    public Binding binding;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_result, container, false);
        binding = new Binding(view);
        ArrayList<ScanResult> list = null;
        if (getArguments() != null) list = (ArrayList<ScanResult>) getArguments().getSerializable(CAMERA_LIST);
        if (list == null) list = new ArrayList<>();
        Ref.LongRef riskSize = new Ref.LongRef();
        riskSize.element = list.size();
        ((TextView) view.findViewById(R.id.tv_camera_count)).setText(String.valueOf(list.size()));
        RecyclerView recyclerView = view.findViewById(R.id.rv_camera_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new CameraAdapter(requireContext(), list));
        if (Analytics.getBoolean(getContext(), "IS_CLOSE_CRA_TIPS")) binding.contentLayout.setVisibility(View.GONE);
        view.findViewById(R.id.iv_camera_tips_close).setOnClickListener(new CameraResultTipsListener(this));
        view.findViewById(R.id.iv_camera_back).setOnClickListener(new CameraResultCloseListener(this));
        view.findViewById(R.id.btn_camera_next).setOnClickListener(new CameraResultShareListener(this, riskSize));
        return view;
    }
}
