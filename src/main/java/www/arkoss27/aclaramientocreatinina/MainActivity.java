package www.arkoss27.aclaramientocreatinina;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * Launcher: a tab for each calculator above the container that shows the chosen one.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mostrar(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            mostrar(tabs.getSelectedTabPosition());
        }
    }

    /**
     * Replaces the calculator on screen with the one of the tab at this position.
     */
    private void mostrar(int posicion) {
        Fragment fragment;
        switch (posicion) {
            case 1:
                fragment = new Fragment_COCKROFT();
                break;
            case 2:
                fragment = new Fragment_MDRD();
                break;
            case 3:
                fragment = new Fragment_CKDEPI();
                break;
            case 4:
                fragment = new Fragment_MayoQ();
                break;
            case 5:
                fragment = new Fragment_SCHWARTZ();
                break;
            default:
                fragment = new Fragment_TodoEnUno();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.contenedor, fragment).commit();
    }
}
