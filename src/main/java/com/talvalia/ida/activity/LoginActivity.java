package com.talvalia.ida.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talvalia.ida.R;
import com.talvalia.ida.frag.RechargeFrag;
import com.talvalia.ida.helper.ActivityHelper;

/**
 * Sign-in stand-in: saves the given user id and shows the wallet. It hosts the earn fragments.
 */
public final class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText userIdInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userIdInput = findViewById(R.id.user_id);
        findViewById(R.id.sign_in).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String userId = userIdInput.getText().toString().trim();
        if (userId.isEmpty()) {
            Toast.makeText(this, "Please enter your user id", Toast.LENGTH_SHORT).show();
            return;
        }
        new ActivityHelper(this).setUserId(userId);
        userIdInput.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new RechargeFrag())
                .commit();
    }
}
