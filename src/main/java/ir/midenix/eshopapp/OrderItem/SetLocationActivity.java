/*
 * Lets the user pick a delivery location by panning an osmdroid map under a fixed marker image,
 * then hands the chosen point back through static fields. onCreate configures osmdroid, inflates
 * the layout and calls LoadMap, which stacks the overlays and centres the map through SetDefault.
 * Pressing Save calls GetPoint, which converts the pixel under the marker tip to coordinates,
 * stores them in _GeoPoint and as a "lat,lon" string in AddOtherUserAddressActivity.Location, and
 * closes the activity. onResume and onPause start and stop location tracking with the activity's
 * lifecycle.
 */
package ir.midenix.eshopapp.OrderItem;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.ArrayList;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.tileprovider.util.StorageUtils;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.ScaleBarOverlay;
import org.osmdroid.views.overlay.compass.CompassOverlay;
import org.osmdroid.views.overlay.compass.InternalCompassOrientationProvider;
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

@SuppressWarnings("deprecation")
public class SetLocationActivity extends AppCompatActivity {
    /**
     * Written by GetPoint on Save, and by AddPlaceActivity, which clears it on opening and sets it
     * to an edited place's point; being static, it keeps the last point after the activity
     * finishes.
     */
    public static GeoPoint _GeoPoint;

    /**
     * Stays null if LoadMap fails before the lookup, which is why the lifecycle methods check it.
     */
    private MapView map = null;
    private ItemizedIconOverlay<OverlayItem> currentLocationOverlay;
    private ItemizedIconOverlay<OverlayItem> anotherItemizedIconOverlay = null;
    /**
     * Provides the device fix that SetDefault centres on; the lifecycle methods turn its location
     * updates on and off.
     */
    private MyLocationNewOverlay _MyLocationNewOverlay;
    /**
     * Its height is read in GetPoint to locate the marker's tip.
     */
    private ImageView ImageView_Manual_Position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The configuration has to be loaded before setContentView, because the MapView in the
            // layout reads it when it is inflated.
            Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this));
            IConfigurationProvider Update = Configuration.getInstance();
            Update.setOsmdroidTileCache(StorageUtils.getStorage());
            Update.setOsmdroidBasePath(StorageUtils.getStorage());
            setContentView(R.layout.layout_set_location);
            Tools.ForceRTLIfSupported(this);
            Button Button_Save = (Button) findViewById(R.id.Button_Save);
            Button_Save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // GetPoint returns an empty string if the conversion throws, and that empty
                    // value is still stored before finishing.
                    AddOtherUserAddressActivity.Location = GetPoint();
                    finish();
                }
            });
            LoadMap();

            App.AddForm(this);

        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (map != null)
            map.onResume();
        if (_MyLocationNewOverlay != null)
            _MyLocationNewOverlay.enableMyLocation();
    }

    @Override
    protected void onPause() {
        // Location updates stop before the map pauses, and super.onPause runs last, mirroring the
        // order in onResume.
        if (_MyLocationNewOverlay != null)
            _MyLocationNewOverlay.disableMyLocation();
        if (map != null)
            map.onPause();
        super.onPause();
    }

    private void LoadMap() {
        try {

            ImageView_Manual_Position = (ImageView) findViewById(R.id.ImageView_Manual_Position);
            map = (MapView) findViewById(R.id.map);
            map.setTileSource(TileSourceFactory.MAPNIK);
            map.setTilesScaledToDpi(true);
            map.setBuiltInZoomControls(true);
            map.setMultiTouchControls(true);
            // Overlays are drawn in the order they are added, so the ones added later (compass,
            // scale bar, items) are drawn above the location overlay.
            map.getOverlays().clear();

            RotationGestureOverlay RotationGestureOverlay = new RotationGestureOverlay(this, map);
            RotationGestureOverlay.setEnabled(true);
            map.getOverlays().add(RotationGestureOverlay);

            _MyLocationNewOverlay = new MyLocationNewOverlay(map);
            _MyLocationNewOverlay.setEnabled(true);
            _MyLocationNewOverlay.enableFollowLocation();
            _MyLocationNewOverlay.enableMyLocation();
            Resources Resource = getResources();
            Drawable CurrentLocation = ResourcesCompat.getDrawable(Resource, R.drawable.current_location, null);

            Bitmap bmp = null;
            if (CurrentLocation != null)
                bmp = ((BitmapDrawable) CurrentLocation).getBitmap();
            // The same bitmap is used for both arrow states and for the person icon, so the
            // position marker looks the same whether or not the device is moving.
            _MyLocationNewOverlay.setDirectionArrow(bmp, bmp);
            _MyLocationNewOverlay.setPersonIcon(bmp);

            map.getOverlays().add(this._MyLocationNewOverlay);

            CompassOverlay mCompassOverlay = new CompassOverlay(this, new InternalCompassOrientationProvider(this), map);
            mCompassOverlay.setEnabled(true);
            map.getOverlays().add(mCompassOverlay);

            ScaleBarOverlay mScaleBarOverlay = new ScaleBarOverlay(map);
            mScaleBarOverlay.setCentred(true);
            // Combined with setCentred, this puts the scale bar at half the screen width, 10
            // pixels from the top.
            mScaleBarOverlay.setScaleBarOffset(getResources().getDisplayMetrics().widthPixels / 2, 10);
            map.getOverlays().add(mScaleBarOverlay);

            // Starts with no items; both gesture handlers return true, so taps on items are
            // consumed and do nothing else.
            currentLocationOverlay = new ItemizedIconOverlay<OverlayItem>(new ArrayList<OverlayItem>(), new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {
                public boolean onItemSingleTapUp(int index, OverlayItem item) {
                    return true;
                }

                public boolean onItemLongPress(int index, OverlayItem item) {
                    return true;
                }
            }, this);
            map.getOverlays().add(currentLocationOverlay);
            map.onResume();

            ImageView ImageView_MyLocation = (ImageView) findViewById(R.id.ImageView_MyLocation);
            ImageView_MyLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetDefault();
                }
            });
            // At this point the overlay has only just started listening, so the first call usually
            // finds no fix and uses the fallback view.
            SetDefault();
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void SetDefault() {
        try {

            // getMyLocation is null until the overlay has received a fix.
            GeoPoint latLng = _MyLocationNewOverlay.getMyLocation();
            IMapController mapController = map.getController();

            if (latLng == null) {
                // Without a fix, the map shows a wide zoom of 8 around a fixed start point; with a
                // fix, it zooms to 14 on the device position.
                mapController.setZoom(8);
                GeoPoint startPoint = new GeoPoint(32.343, 51.505);
                mapController.animateTo(startPoint);
            } else {
                mapController.setZoom(14);
                mapController.animateTo(new GeoPoint(latLng.getLatitude(), latLng.getLongitude()));
            }


        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private String GetPoint() {
        String _Result = "";
        try {
            int imgheight = ImageView_Manual_Position.getHeight();
            // Point under the bottom tip of the marker image centered on the map
            int x = map.getWidth() / 2;
            // The map centre is moved down by half the marker height. For example, a 1000 px map
            // and an 80 px image give y = 500 + 40 = 540.
            int y = (map.getHeight() / 2) + (imgheight / 2);
            Projection proj = map.getProjection();
            GeoPoint point = (GeoPoint) proj.fromPixels(x, y);
            // Going through the E6 integers cuts coordinates to six decimal places, so a latitude
            // of 32.3431239 becomes 32343123 and then 32.343123.
            _GeoPoint = new GeoPoint(point.getLatitudeE6() / 1E06, point.getLongitudeE6() / 1E06);
            _Result = String.format("%s,%s", _GeoPoint.getLatitude(), _GeoPoint.getLongitude());
        } catch (Exception ignored) {

        }
        return _Result;
    }
}
