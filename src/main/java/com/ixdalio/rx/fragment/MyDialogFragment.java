/*
 * Shows a dialog whose title arrives in the arguments from newInstance. The confirm button reports
 * that title to the attached context when it implements OnFragmentInteractionListener. The cancel
 * image dismisses the dialog.
 */
package com.ixdalio.rx.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ixdalio.rx.databinding.FragmentMyDialogBinding;

/** A confirm dialog asking its title; OK hands the title back to the host activity, which is its listener. */
public class MyDialogFragment extends DialogFragment {

    public interface OnFragmentInteractionListener {
        void onDialogPositiveClick(MyDialogFragment dialog, String title);
    }

    private static final String TITLE = "title";
    private OnFragmentInteractionListener listener;

    public static MyDialogFragment newInstance(String title) {
        MyDialogFragment fragment = new MyDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        // Keeping the title in the arguments Bundle lets it survive the fragment being recreated
        // by the system, which a constructor field would not.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, listener stays null and confirm does
        // nothing; this class never dismisses on confirm, leaving that to the listener.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyDialogBinding binding = FragmentMyDialogBinding.inflate(inflater, container, false);
        String title = requireArguments().getString(TITLE);
        binding.dialogCommitMessage.setText(title);
        binding.dialogCommitButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDialogPositiveClick(this, title);
            }
        });
        binding.dialogCancelIm.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
