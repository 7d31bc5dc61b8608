/*
 * Shows a vertical list of quotes built from paired string resources and handles the back key and
 * the options menu. onCreate first builds an exit dialog and starts an ad load tied to that dialog
 * through the shared AdsManager from MyApplication. It then wires the dialog's two buttons and
 * fills a RecyclerView through QuoteAdapter. Back never closes the screen directly: it shows the
 * dialog, whose yes button finishes the activity and whose no button asks AdsManager to show an ad
 * and closes the dialog. Menu items open AboutActivity, a store page, a share chooser or fixed web
 * pages, and onStop dismisses the dialog if it is still showing.
 */
package com.elrivio.molanatariqjameelquotes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quotes.support.AdsManager;
import app.quotes.support.NativeAdLoadedListener;
import app.quotes.support.Quote;
import app.quotes.support.QuoteAdapter;

import c.c.b.c.a.e_2;
import c.c.b.c.a.z.b.h1;
import c.c.b.c.g.a.as;
import c.c.b.c.g.a.dv;
import c.c.b.c.g.a.ev;
import c.c.b.c.g.a.fr;
import c.c.b.c.g.a.fs;
import c.c.b.c.g.a.hs;
import c.c.b.c.g.a.su;
import c.c.b.c.g.a.t60;
import c.c.b.c.g.a.tu;
import c.c.b.c.g.a.w90;
import c.c.b.c.g.a.ys;
import c.c.b.d.g.d_2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity {
	/**
	 * Created once in onCreate and reused: back shows it, and its buttons and onStop close it.
	 */
	public Dialog exitDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recycler_view);
		// Value and mask are both DISPLAY_SHOW_HOME, so only that display bit is changed and the
		// other action bar options keep their state.
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
		getSupportActionBar().setIcon(R.mipmap.ic_launcher);
		// d_2 is held as a Dialog; every later setup step reads views or the window from it, so it
		// is built first.
		exitDialog = new d_2(this);
		exitDialog.setContentView(R.layout.dialog_exit);
		// findViewById on a dialog searches the content set just above, so the buttons are looked
		// up only after setContentView.
		Button yes = exitDialog.findViewById(R.id.yes);
		// Load a native ad into the exit dialog.
		AdsManager adsManager = MyApplication.adsManager;
		Context context = exitDialog.getContext();
		// The unit id comes from R.string.nativeId, read through the dialog's context, which is
		// the same context the builder and the loader use.
		String adUnitId = exitDialog.getContext().getResources().getString(R.string.nativeId);
		Preconditions.checkNotNull(context, "context cannot be null");
		fs adClient = hs.f.b;
		t60 adapterCreator = new t60();
		ys adLoaderBuilder = new as(adClient, context, adUnitId, adapterCreator).d(context, false);
		// The listener gets the shared AdsManager and the dialog, and it is added to the builder
		// before the builder's b() is called to make the loader below.
		NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(adsManager, exitDialog);
		try {
			adLoaderBuilder.b3(new w90(nativeAdListener));
		} catch (RemoteException e) {
			// A failure here is only passed to h1.k; onCreate goes on, so the loader is still
			// built and a request is still made, without this listener.
			h1.k("Failed to add google native ad listener", e);
		}
		fr requestConverter = fr.a;
		e_2 adLoader;
		// adLoader is assigned on both paths, so the request step below always has a loader to
		// call, even when building fails.
		try {
			adLoader = new e_2(context, adLoaderBuilder.b(), requestConverter);
		} catch (RemoteException e) {
			h1.h("Failed to build AdLoader.", e);
			// Fallback loader made from dv around a new ev, with the same context and converter,
			// used only when b() throws RemoteException.
			ev stub = new ev();
			adLoader = new e_2(context, new dv(stub), requestConverter);
		}
		su testAd = new su();
		// A fixed string is added to testAd.d before tu is built from it, the same steps
		// AppOpenManager.loadAd takes for its request.
		testAd.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
		tu request = new tu(testAd);
		try {
			// The request is converted through the loader's a and b fields and the result is
			// handed to c_4.b1; a RemoteException goes to h1.h and the screen still opens.
			adLoader.c_4.b1(adLoader.a.a(adLoader.b, request));
		} catch (RemoteException e) {
			h1.h("Failed to load ad.", e);
		}
		// finish() ends this activity; onStop then dismisses the dialog, which is still showing at
		// that point.
		yes.setOnClickListener(v -> {
			finish();
		});
		Button no = exitDialog.findViewById(R.id.no);
		// No keeps the user on the list: AdsManager.showAd gets this activity first, then the
		// dialog is dismissed.
		no.setOnClickListener(v -> {
			MyApplication.adsManager.showAd(this);
			exitDialog.dismiss();
		});
		// getAttributes returns the window's params; the change takes effect only once they are
		// passed back through setAttributes.
		WindowManager.LayoutParams wlp = exitDialog.getWindow().getAttributes();
		// dimAmount runs from 0.0, no dimming, to 1.0, so this is the darkest setting for what
		// lies behind the dialog.
		wlp.dimAmount=1.0f;
		exitDialog.getWindow().setAttributes(wlp);
		exitDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		// Entry N reads R.string.uN first and R.string.eN second, for N from 1 to 102; for
		// example, entry 3 is built from u3 and e3. The strings resolve for the current
		// configuration each time onCreate runs, and adding a quote means adding both resources
		// and a new line here.
		Quote[] arrayOfQuotes = {
				new Quote(getResources().getString(R.string.u1), getResources().getString(R.string.e1)),
				new Quote(getResources().getString(R.string.u2), getResources().getString(R.string.e2)),
				new Quote(getResources().getString(R.string.u3), getResources().getString(R.string.e3)),
				new Quote(getResources().getString(R.string.u4), getResources().getString(R.string.e4)),
				new Quote(getResources().getString(R.string.u5), getResources().getString(R.string.e5)),
				new Quote(getResources().getString(R.string.u6), getResources().getString(R.string.e6)),
				new Quote(getResources().getString(R.string.u7), getResources().getString(R.string.e7)),
				new Quote(getResources().getString(R.string.u8), getResources().getString(R.string.e8)),
				new Quote(getResources().getString(R.string.u9), getResources().getString(R.string.e9)),
				new Quote(getResources().getString(R.string.u10), getResources().getString(R.string.e10)),
				new Quote(getResources().getString(R.string.u11), getResources().getString(R.string.e11)),
				new Quote(getResources().getString(R.string.u12), getResources().getString(R.string.e12)),
				new Quote(getResources().getString(R.string.u13), getResources().getString(R.string.e13)),
				new Quote(getResources().getString(R.string.u14), getResources().getString(R.string.e14)),
				new Quote(getResources().getString(R.string.u15), getResources().getString(R.string.e15)),
				new Quote(getResources().getString(R.string.u16), getResources().getString(R.string.e16)),
				new Quote(getResources().getString(R.string.u17), getResources().getString(R.string.e17)),
				new Quote(getResources().getString(R.string.u18), getResources().getString(R.string.e18)),
				new Quote(getResources().getString(R.string.u19), getResources().getString(R.string.e19)),
				new Quote(getResources().getString(R.string.u20), getResources().getString(R.string.e20)),
				new Quote(getResources().getString(R.string.u21), getResources().getString(R.string.e21)),
				new Quote(getResources().getString(R.string.u22), getResources().getString(R.string.e22)),
				new Quote(getResources().getString(R.string.u23), getResources().getString(R.string.e23)),
				new Quote(getResources().getString(R.string.u24), getResources().getString(R.string.e24)),
				new Quote(getResources().getString(R.string.u25), getResources().getString(R.string.e25)),
				new Quote(getResources().getString(R.string.u26), getResources().getString(R.string.e26)),
				new Quote(getResources().getString(R.string.u27), getResources().getString(R.string.e27)),
				new Quote(getResources().getString(R.string.u28), getResources().getString(R.string.e28)),
				new Quote(getResources().getString(R.string.u29), getResources().getString(R.string.e29)),
				new Quote(getResources().getString(R.string.u30), getResources().getString(R.string.e30)),
				new Quote(getResources().getString(R.string.u31), getResources().getString(R.string.e31)),
				new Quote(getResources().getString(R.string.u32), getResources().getString(R.string.e32)),
				new Quote(getResources().getString(R.string.u33), getResources().getString(R.string.e33)),
				new Quote(getResources().getString(R.string.u34), getResources().getString(R.string.e34)),
				new Quote(getResources().getString(R.string.u35), getResources().getString(R.string.e35)),
				new Quote(getResources().getString(R.string.u36), getResources().getString(R.string.e36)),
				new Quote(getResources().getString(R.string.u37), getResources().getString(R.string.e37)),
				new Quote(getResources().getString(R.string.u38), getResources().getString(R.string.e38)),
				new Quote(getResources().getString(R.string.u39), getResources().getString(R.string.e39)),
				new Quote(getResources().getString(R.string.u40), getResources().getString(R.string.e40)),
				new Quote(getResources().getString(R.string.u41), getResources().getString(R.string.e41)),
				new Quote(getResources().getString(R.string.u42), getResources().getString(R.string.e42)),
				new Quote(getResources().getString(R.string.u43), getResources().getString(R.string.e43)),
				new Quote(getResources().getString(R.string.u44), getResources().getString(R.string.e44)),
				new Quote(getResources().getString(R.string.u45), getResources().getString(R.string.e45)),
				new Quote(getResources().getString(R.string.u46), getResources().getString(R.string.e46)),
				new Quote(getResources().getString(R.string.u47), getResources().getString(R.string.e47)),
				new Quote(getResources().getString(R.string.u48), getResources().getString(R.string.e48)),
				new Quote(getResources().getString(R.string.u49), getResources().getString(R.string.e49)),
				new Quote(getResources().getString(R.string.u50), getResources().getString(R.string.e50)),
				new Quote(getResources().getString(R.string.u51), getResources().getString(R.string.e51)),
				new Quote(getResources().getString(R.string.u52), getResources().getString(R.string.e52)),
				new Quote(getResources().getString(R.string.u53), getResources().getString(R.string.e53)),
				new Quote(getResources().getString(R.string.u54), getResources().getString(R.string.e54)),
				new Quote(getResources().getString(R.string.u55), getResources().getString(R.string.e55)),
				new Quote(getResources().getString(R.string.u56), getResources().getString(R.string.e56)),
				new Quote(getResources().getString(R.string.u57), getResources().getString(R.string.e57)),
				new Quote(getResources().getString(R.string.u58), getResources().getString(R.string.e58)),
				new Quote(getResources().getString(R.string.u59), getResources().getString(R.string.e59)),
				new Quote(getResources().getString(R.string.u60), getResources().getString(R.string.e60)),
				new Quote(getResources().getString(R.string.u61), getResources().getString(R.string.e61)),
				new Quote(getResources().getString(R.string.u62), getResources().getString(R.string.e62)),
				new Quote(getResources().getString(R.string.u63), getResources().getString(R.string.e63)),
				new Quote(getResources().getString(R.string.u64), getResources().getString(R.string.e64)),
				new Quote(getResources().getString(R.string.u65), getResources().getString(R.string.e65)),
				new Quote(getResources().getString(R.string.u66), getResources().getString(R.string.e66)),
				new Quote(getResources().getString(R.string.u67), getResources().getString(R.string.e67)),
				new Quote(getResources().getString(R.string.u68), getResources().getString(R.string.e68)),
				new Quote(getResources().getString(R.string.u69), getResources().getString(R.string.e69)),
				new Quote(getResources().getString(R.string.u70), getResources().getString(R.string.e70)),
				new Quote(getResources().getString(R.string.u71), getResources().getString(R.string.e71)),
				new Quote(getResources().getString(R.string.u72), getResources().getString(R.string.e72)),
				new Quote(getResources().getString(R.string.u73), getResources().getString(R.string.e73)),
				new Quote(getResources().getString(R.string.u74), getResources().getString(R.string.e74)),
				new Quote(getResources().getString(R.string.u75), getResources().getString(R.string.e75)),
				new Quote(getResources().getString(R.string.u76), getResources().getString(R.string.e76)),
				new Quote(getResources().getString(R.string.u77), getResources().getString(R.string.e77)),
				new Quote(getResources().getString(R.string.u78), getResources().getString(R.string.e78)),
				new Quote(getResources().getString(R.string.u79), getResources().getString(R.string.e79)),
				new Quote(getResources().getString(R.string.u80), getResources().getString(R.string.e80)),
				new Quote(getResources().getString(R.string.u81), getResources().getString(R.string.e81)),
				new Quote(getResources().getString(R.string.u82), getResources().getString(R.string.e82)),
				new Quote(getResources().getString(R.string.u83), getResources().getString(R.string.e83)),
				new Quote(getResources().getString(R.string.u84), getResources().getString(R.string.e84)),
				new Quote(getResources().getString(R.string.u85), getResources().getString(R.string.e85)),
				new Quote(getResources().getString(R.string.u86), getResources().getString(R.string.e86)),
				new Quote(getResources().getString(R.string.u87), getResources().getString(R.string.e87)),
				new Quote(getResources().getString(R.string.u88), getResources().getString(R.string.e88)),
				new Quote(getResources().getString(R.string.u89), getResources().getString(R.string.e89)),
				new Quote(getResources().getString(R.string.u90), getResources().getString(R.string.e90)),
				new Quote(getResources().getString(R.string.u91), getResources().getString(R.string.e91)),
				new Quote(getResources().getString(R.string.u92), getResources().getString(R.string.e92)),
				new Quote(getResources().getString(R.string.u93), getResources().getString(R.string.e93)),
				new Quote(getResources().getString(R.string.u94), getResources().getString(R.string.e94)),
				new Quote(getResources().getString(R.string.u95), getResources().getString(R.string.e95)),
				new Quote(getResources().getString(R.string.u96), getResources().getString(R.string.e96)),
				new Quote(getResources().getString(R.string.u97), getResources().getString(R.string.e97)),
				new Quote(getResources().getString(R.string.u98), getResources().getString(R.string.e98)),
				new Quote(getResources().getString(R.string.u99), getResources().getString(R.string.e99)),
				new Quote(getResources().getString(R.string.u100), getResources().getString(R.string.e100)),
				new Quote(getResources().getString(R.string.u101), getResources().getString(R.string.e101)),
				new Quote(getResources().getString(R.string.u102), getResources().getString(R.string.e102)),
		};

		RecyclerView recyclerView = findViewById(R.id.recyclerView);
		// Arrays.asList gives a fixed-size list backed by the array and in the same order, so the
		// adapter sees 102 quotes; the list allows set but throws UnsupportedOperationException on
		// add or remove.
		QuoteAdapter adapter = new QuoteAdapter(Arrays.asList(arrayOfQuotes), MainActivity.this);
		// Tells RecyclerView that changes to the adapter's contents never change its own size, so
		// it can skip measuring itself again on those changes.
		recyclerView.setHasFixedSize(true);
		// Vertical with reverseLayout false, so adapter position 0 is at the top and later
		// positions follow downward.
		LinearLayoutManager layoutManagerList = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
		recyclerView.setLayoutManager(layoutManagerList);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() {
		// Super is not called, so back never finishes this screen by itself; leaving goes through
		// the dialog's yes button.
		exitDialog.show();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_navigation_drawer_drawer, menu);
		// Returning true makes the inflated menu show.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled id returns true to mark the item consumed; any other id goes to the
		// superclass.
		int id = item.getItemId();
		if (id == R.id.about){
			// AboutActivity is started before showAd is asked for an ad with this activity.
			startActivity(new Intent(getApplicationContext(), AboutActivity.class));
			MyApplication.adsManager.showAd(this);
			return true;
		}
		else if (id == R.id.rate_app){
			// The store address ends with getPackageName(); for a package name a.b it ends in
			// id=a.b.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
			startActivity(i);
			return true;
		}
		else if (id == R.id.share_app){
			// The text/plain intent carries the same store address as its text, and createChooser
			// makes the system list apps under the title "Share via" each time rather than using a
			// saved default.
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setAction(Intent.ACTION_SEND);
			i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getPackageName());
			i.setType("text/plain");
			startActivity(Intent.createChooser(i,"Share via"));
			return true;
		}
		else if (id == R.id.more_apps){
			// Opens a fixed developer page in whatever app handles the view intent.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
			startActivity(i);
			return true;
		}
		else if (id == R.id.policy){
			// Opens a fixed privacy policy page the same way.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/p/privacy-policy-this-page-is-used-to.html"));
			startActivity(i);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onStop() {
		// Dismissed before super.onStop so the dialog is not left showing on a stopped or
		// finishing activity, such as after yes calls finish(); the isShowing check skips the call
		// when the dialog is already closed.
		if (exitDialog.isShowing()) {
			exitDialog.dismiss();
		}
		super.onStop();
	}

}
