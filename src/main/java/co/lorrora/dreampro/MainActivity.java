package co.lorrora.dreampro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Launcher: shows the hockey list first; its buttons switch the list to kabaddi and back, or open
 * the guide (LEFT) and the codes screen (matchtwo).
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            show(new Hockey());
        }
    }

    public void hockey(View view) {
        show(new Hockey());
    }

    public void kabaddi(View view) {
        show(new kabaddi());
    }

    public void guide(View view) {
        startActivity(new Intent(this, LEFT.class));
    }

    public void codes(View view) {
        startActivity(new Intent(this, matchtwo.class));
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
