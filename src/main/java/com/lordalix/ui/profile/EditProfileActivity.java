/*
 * Builds the form on a data-bound layout and fills name and email from the LoginViewModel profile.
 * AwesomeValidation checks the fields before anything is sent. Saving and avatar upload each
 * return live data, observed by a fresh UpdateObserver that is given the picked image uri. The
 * picked image is read whole into memory and sent as a multipart part.
 */
package com.lordalix.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.common.AppUtils;
import app.databinding.EditProfileBinding;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.LoginViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import repository.MediaRepository;
import ui.observers.UpdateObserver;

/**
 * Edits the signed-in account: name and email (and the password when one is typed) are saved with
 * the update button; a picture picked with the avatar button is uploaded at once. Each result is
 * toasted by UpdateObserver.
 */
public class EditProfileActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_VALUE = 0;
    /**
     * This request code is matched in onActivityResult to pick out the image picker's result.
     */
    public static final int PICK_IMAGE_REQUEST = 100;

    @Inject
    public ViewModelProvider.Factory appContext;
    @Inject
    public MediaRepository mediaRepository;

    public EditProfileBinding binding;
    public LoginViewModel loginViewModel;
    public AwesomeValidation validation;
    public Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        loginViewModel = new ViewModelProvider(this, appContext).get(LoginViewModel.class);
        AppUtils.hideSystemBar(this, true, DEFAULT_VALUE);
        AppUtils.loadLogo(this, binding.logoImageTop);
        // The background comes from the server settings; it is cached on disk but not in memory,
        // and cross-fades in.
        Glide.with(getApplicationContext()).asBitmap().load(mediaRepository.getSettings().getSplashImage())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(binding.splashImage);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);
        // The name must hold at least one non-blank character: "Ann" and " a " pass, while "" and
        // "   " fail.
        validation.addValidation(this, R.id.til_name, Pattern.compile(".*\\S.*"), R.string.err_required);
        // The email must match Android's EMAIL_ADDRESS pattern; the password field has no rule, so
        // it may be left empty.
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);

        // The form opens with the signed-in account's name and email (logout() loads the profile).
        loginViewModel.logoutLiveData.observe(this, user -> {
            binding.editTextName.setText(user.getName());
            binding.editTextEmail.setText(user.getEmail());
        });
        loginViewModel.logout();

        binding.closeProfileFragment.setOnClickListener(view -> finish());
        binding.btnUploadAvatar.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any image type is accepted; the picker's answer comes back through onActivityResult
            // under PICK_IMAGE_REQUEST.
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        });
        binding.btnUpdate.setOnClickListener(view -> updateProfile());
    }

    public void updateProfile() {
        // Clearing first removes earlier error text, so fields the user has since fixed do not
        // keep stale errors.
        validation.clear();
        if (!validation.validate()) {
            return;
        }
        String name = binding.editTextName.getText().toString().trim();
        String email = binding.editTextEmail.getText().toString().trim();
        // The password is sent untrimmed, and empty when none was typed, while name and email are
        // trimmed.
        String password = binding.tilPassword.getEditText().getText().toString();
        // Each tap observes a new live data with a new observer; imageUri is whatever was picked
        // last, or null if nothing was.
        loginViewModel.updateProfile(name, email, password).observe(this, new UpdateObserver(this, imageUri, 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result without a uri leaves the avatar and
        // imageUri as they were.
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        imageUri = data.getData();
        // The preview shows before the upload starts and stays even if reading or uploading fails.
        Glide.with(this).load(imageUri).centerCrop().into(binding.userAvatar);
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The image is copied in 8 KiB chunks until read returns -1; a 20,000-byte image takes
            // reads of 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            String type = getContentResolver().getType(imageUri);
            RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/*"), bytes.toByteArray());
            // The form field and the file name are both "avatar".
            MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", "avatar", body);
            loginViewModel.uploadAvatar(avatar).observe(this, new UpdateObserver(this, imageUri, 0));
        } catch (IOException | RuntimeException e) {
            // Errors while reading the image, including a NullPointerException if the resolver
            // gives no stream, are logged by message, and nothing is uploaded.
            Timber.e("%s", e.getMessage());
        }
    }
}
