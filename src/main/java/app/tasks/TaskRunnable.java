/*
 * Runs one of six unrelated jobs on two untyped objects, chosen by an integer kind. Both
 * constructors fill the same three fields, and run() casts primary and secondary to whatever types
 * the chosen kind expects, so a creator must pair each kind with matching objects or a
 * ClassCastException follows. Kind 0 checks a request and either queues it or hands it off. Kind 1
 * reports media track metadata, kind 2 queues a loader task, kind 3 completes a callback from a
 * future, and kind 4 posts an event. Kind 5 runs a measurement start-up sequence, and any other
 * kind applies consent settings through an engine. toString() adds the callback to the text only
 * for kind 3.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ad0;
import com.google.android.gms.internal.ads.bf2;
import com.google.android.gms.internal.ads.d40;
import com.google.android.gms.internal.ads.eg2;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.ju1;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.kd2;
import com.google.android.gms.internal.ads.kf2;
import com.google.android.gms.internal.ads.mt1;
import com.google.android.gms.internal.ads.ni1;
import com.google.android.gms.internal.ads.ot1;
import com.google.android.gms.internal.ads.w30;
import com.google.android.gms.internal.ads.wt1;
import com.google.android.gms.internal.ads.x30;
import com.google.android.gms.internal.ads.xt0;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.internal.measurement.fd_2;
import com.google.android.gms.internal.measurement.id_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.pa_2;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import k5.f3_2;

import v6.d3_2;
import v6.f5_2;
import v6.h2_2;
import v6.m2;
import v6.n5_2;
import v6.o2_2;
import v6.o4_2;
import v6.o5_2;
import v6.p5_2;
import v6.q5_2;
import v6.r2_2;
import v6.t2_2;
import v6.w1_2;
import v6.x3_2;
import v6.y1_2;
import v6.y2_2;

// Runs one of several small tasks, selected by kind, on the two stored objects.
public final class TaskRunnable implements java.lang.Runnable {
	/**
	 * Selects the branch in run() and toString(). Values 0 to 5 have their own cases, and every
	 * other value falls to the default branch of run().
	 */
	public final int kind;
	/**
	 * What this holds, and the type it is cast to, depends entirely on kind. Nothing is checked
	 * when it is stored.
	 */
	public final Object primary;
	public final Object secondary;

	/**
	 * Stores the arguments unchecked, so a type mismatch only surfaces when run() casts them.
	 */
	public TaskRunnable(Object primary, int kind, Object secondary) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Same assignments as the other constructor, with the arguments taken in a different order.
	 */
	public TaskRunnable(Object secondary, Object primary, int kind) {
		this.kind = kind;
		this.secondary = secondary;
		this.primary = primary;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				q_2 request = (q_2) this.primary;
				Executor executor = (wt1) this.secondary;
				// getClass() throws NullPointerException when primary is null, so a missing
				// request fails here rather than later.
				request.getClass();
				j5.q_2 services = j5.q_2.A;
				u_2 checker = services.m;
				String first = request.d;
				String second = request.e;
				Context context = request.a;
				// When checker.f rejects the context and the two strings, the same values go to
				// services.m.b on this thread. Only an accepted request is queued on the executor
				// as a k_2.
				if (!checker.f(context, first, second)) {
					String first2 = request.d;
					String second2 = request.e;
					services.m.b(context, first2, second2);
				} else {
					executor.execute(new k_2(0, request));
				}
				return;
			}
			case 1: {
				// Metadata is gathered only when flag jk.D1 is on and both view.v and the player
				// exist. Any early exit out of the labelled block still reaches the listener
				// notification below.
				w30 view = (w30) this.secondary;
				MediaPlayer player = (MediaPlayer) this.primary;
				HashMap playerMap = w30.L;
				zj flag = jk.D1;
				reportMetadata: {
					if ((Boolean) k5.r_2.d.c.a(flag) && view.v != null && player != null) {
						MediaPlayer.TrackInfo[] trackInfo;
						try {
							// getTrackInfo() can throw a RuntimeException, which is logged and
							// ends the metadata step without sending an event.
							trackInfo = player.getTrackInfo();
							if (trackInfo == null) {
								break reportMetadata;
							}
						} catch (RuntimeException e) {
							j5.q_2.A.g.f("AdMediaPlayerView.reportMetadata", e);
							break reportMetadata;
						}
						HashMap<String, String> metadata = new HashMap<>();
						for (int i = 0; i < trackInfo.length; i++) {
							MediaPlayer.TrackInfo info = trackInfo[i];
							if (info != null) {
								// MediaPlayer.TrackInfo type 1 is video and type 2 is audio. Other
								// track types are skipped. Keys repeat across tracks of the same
								// type, so with two audio tracks the second track's audioMime
								// overwrites the first.
								int trackType = info.getTrackType();
								String codec;
								String key;
								if (trackType != 1) {
									if (trackType != 2) {
										continue;
									}
									MediaFormat format = info.getFormat();
									if (format == null) {
										continue;
									}
									if (format.containsKey("mime")) {
										metadata.put("audioMime", format.getString("mime"));
									}
									// The codecs-string key is read only on API 30 and above. On
									// older devices the loop moves on without adding a codec
									// entry.
									if (Build.VERSION.SDK_INT < 30 || !format.containsKey("codecs-string")) {
										continue;
									}
									codec = format.getString("codecs-string");
									key = "audioCodec";
								} else {
									MediaFormat format = info.getFormat();
									if (format == null) {
										continue;
									}
									if (format.containsKey("frame-rate")) {
										// Frame rate is read as a float first. If the format
										// stores it as an integer, getFloat throws
										// ClassCastException and the integer value is used
										// instead.
										try {
											metadata.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
										} catch (ClassCastException e) {
											metadata.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
										}
									}
									if (format.containsKey("bitrate")) {
										// The bitrate is also stored into view.K as a side effect
										// while the map entry is built.
										metadata.put("bitRate",
												String.valueOf(view.K = Integer.valueOf(format.getInteger("bitrate"))));
									}
									if (format.containsKey("width") && format.containsKey("height")) {
										metadata.put("resolution",
												format.getInteger("width") + "x" + format.getInteger("height"));
									}
									if (format.containsKey("mime")) {
										metadata.put("videoMime", format.getString("mime"));
									}
									if (Build.VERSION.SDK_INT < 30 || !format.containsKey("codecs-string")) {
										continue;
									}
									codec = format.getString("codecs-string");
									key = "videoCodec";
								}
								metadata.put(key, codec);
							}
						}
						// An event goes out only when at least one track added a key, so files
						// whose tracks all lack formats send nothing.
						if (!metadata.isEmpty()) {
							view.v.K("onMetadataEvent", metadata);
						}
					}
				}
				// Runs whether or not metadata was reported, because every break above exits only
				// the reportMetadata block.
				x30 listener = view.I;
				if (listener != null) {
					((d40) listener).f();
				}
				return;
			}
			case 2: {
				xt0 loader = (xt0) this.primary;
				k30 callback = (k30) this.secondary;
				// Fails fast with NullPointerException on a null loader, before the task is built
				// and handed to the loader's executor i.
				loader.getClass();
				s5.p_2 task = new s5.p_2(loader, 6, callback);
				loader.i.execute(task);
				return;
			}
			case 3: {
				Future future = (Future) this.primary;
				Throwable failure;
				mt1 callback;
				// A ju1 future that already reports a failure through a() passes that failure
				// straight to the callback, without reading the result.
				if (!(future instanceof ju1) || (failure = ((ju1) future).a()) == null) {
					Object result;
					try {
						// Each path below calls exactly one of callback.w or callback.g, unless
						// the callback itself throws.
						result = ot1.c0((Future) this.primary);
					} catch (ExecutionException e) {
						callback = (mt1) this.secondary;
						// The ExecutionException wrapper is dropped, and only its cause reaches
						// the callback.
						failure = e.getCause();
						callback.w(failure);
						return;
					} catch (RuntimeException | Error e) {
						failure = e;
						callback = (mt1) this.secondary;
						callback.w(failure);
						return;
					}
					((mt1) this.secondary).g(result);
					return;
				}
				callback = (mt1) this.secondary;
				callback.w(failure);
				return;
			}
			case 4: {
				eg2 player = (eg2) this.primary;
				String value = (String) this.secondary;
				player.getClass();
				// sdkVersion is read but not used further in this branch.
				int sdkVersion = ni1.a;
				kf2 collector = ((kd2) player.b).t.p;
				bf2 eventTime = collector.G();
				// Takes an event time from the collector and posts event code 1012 with a task
				// that carries that time and the string value.
				collector.D(eventTime, 1012, new o5.i_2(eventTime, 4, value));
				return;
			}
			case 5: {
				w1_2 measurement = (w1_2) this.secondary;
				r2_2 initConfig = (r2_2) this.primary;
				v6.t1_2 scheduler = measurement.C;
				// The w1_2.f, e and d calls before each component is used recur through this
				// branch; each guards the component passed to it before use.
				w1_2.f(scheduler);
				scheduler.n();
				// Four components are created and each gets its own p() or v() call before it is
				// stored on measurement. The app id component also receives initConfig.f.
				v6.r_2 usage = new v6.r_2(measurement);
				usage.p();
				measurement.O = usage;
				long configValue = initConfig.f;
				v6.l0_2 appIdInfo = new v6.l0_2(measurement, configValue);
				appIdInfo.v();
				measurement.P = appIdInfo;
				v6.o0_2 localStore = new v6.o0_2(measurement);
				localStore.v();
				measurement.M = localStore;
				x3_2 serviceClient = new x3_2(measurement);
				serviceClient.v();
				measurement.N = serviceClient;
				// utils, prefs and appIds each follow the same guard: throw IllegalStateException
				// if u is already set, run setup, increment measurement.Z, then set u. Running
				// this branch twice on one measurement therefore throws at utils.
				n5_2 utils = measurement.E;
				if (utils.u) {
					throw new IllegalStateException("Can't initialize twice");
				}
				utils.e0();
				((w1_2) utils.t).Z.incrementAndGet();
				utils.u = true;
				v6.d1_2 prefs = measurement.A;
				if (prefs.u) {
					throw new IllegalStateException("Can't initialize twice");
				}
				prefs.v();
				((w1_2) prefs.t).Z.incrementAndGet();
				prefs.u = true;
				v6.l0_2 appIds = measurement.P;
				if (appIds.u) {
					throw new IllegalStateException("Can't initialize twice");
				}
				appIds.A();
				((w1_2) appIds.t).Z.incrementAndGet();
				appIds.u = true;
				v6.q0_2 log = measurement.B;
				w1_2.f(log);
				Long version = 92000L;
				v6.t0_2 infoLog = log.E;
				// Logs the start-up version message and the command for turning on verbose
				// logging. The fast debug-mode hint below appears only when measurement.u is
				// empty.
				infoLog.b(version, "App measurement initialized, version");
				w1_2.f(log);
				infoLog.c("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
				String appId = appIdInfo.x();
				boolean noAppIdOverride = TextUtils.isEmpty(measurement.u);
				v6.f_2 settings = measurement.z;
				if (noAppIdOverride) {
					String message;
					if (utils.o0(appId, settings.v)) {
						w1_2.f(log);
						message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
					} else {
						w1_2.f(log);
						message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
								+ appId;
					}
					infoLog.c(message);
				}
				w1_2.f(log);
				log.F.c("Debug-level message logging enabled");
				int expectedCount = measurement.X;
				AtomicInteger initializedCount = measurement.Z;
				// X is compared with the running count in Z. A mismatch only logs both numbers,
				// and start-up continues either way.
				if (expectedCount != initializedCount.get()) {
					w1_2.f(log);
					Integer expected = measurement.X;
					Integer initialized = initializedCount.get();
					log.y.a(expected, initialized, "Not all components initialized");
				}
				measurement.Q = true;
				v6.t1_2 scheduler2 = measurement.C;
				w1_2.f(scheduler2);
				scheduler2.n();
				lc_2.a();
				// The receiver for the triggers-available action is registered only when flag D0
				// is on and utils.E0() is true. Which b0.a_2 helper registers it depends on
				// j0.a_2.b().
				if (settings.y(null, v6.a0_2.D0)) {
					w1_2.e(utils);
					if (utils.E0()) {
						utils.n();
						IntentFilter filter = new IntentFilter();
						filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
						w1_2 owner = (w1_2) utils.t;
						p5_2 receiver = new p5_2(owner);
						Context context = utils.a();
						Object receiverLock = b0.a_2.a;
						if (j0.a_2.b()) {
							b0.a_2.f_2.a(context, receiver, filter, null, null, 2);
						} else {
							b0.a_2.e_2.a(context, receiver, filter, null, null, 2);
						}
						utils.j().F.c("Registered app receiver");
					}
				}
				w1_2.e(prefs);
				m2 storedConsent = prefs.B();
				ja_2.a();
				m2.a_2 analyticsStorage = m2.a_2.ANALYTICS_STORAGE;
				o2_2 uninitialized = o2_2.UNINITIALIZED;
				v6.i0_2<Boolean> consentFlag = v6.a0_2.W0;
				// Flag W0 chooses how manifest defaults are read: as three-state o2_2 values
				// through v(), or as nullable Booleans through x(). Both paths then follow the
				// same three-way choice.
				boolean useConsentStatus = settings.y(null, consentFlag);
				com.google.android.gms.internal.measurement.r1_2 initParams = initConfig.g;
				long startTime = measurement.a0;
				t2_2 events = measurement.I;
				int storedSource = storedConsent.b;
				m2 resetConsent;
				m2 defaultConsent;
				if (useConsentStatus) {
					o2_2 adStorage = settings.v("google_analytics_default_allow_ad_storage");
					o2_2 analytics = settings.v("google_analytics_default_allow_analytics_storage");
					// Manifest defaults apply at source -10 when at least one key is set and
					// prefs.t(-10) allows it.
					if ((adStorage != uninitialized || analytics != uninitialized) && prefs.t(-10)) {
						EnumMap<m2.a_2, o2_2> map = new EnumMap<>(m2.a_2.class);
						map.put(m2.a_2.AD_STORAGE, adStorage);
						map.put(analyticsStorage, analytics);
						defaultConsent = new m2(map, -10);
					} else if (TextUtils.isEmpty(measurement.o().y())
							|| storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30
									&& storedSource != 30 && storedSource != 40) {
						Bundle consentBundle;
						if (!TextUtils.isEmpty(measurement.o().y()) || initParams == null
								|| (consentBundle = initParams.z) == null || !prefs.t(30)
								|| !(defaultConsent = m2.c(30, consentBundle)).u()) {
							defaultConsent = null;
						}
					} else {
						w1_2.d(events);
						resetConsent = new m2(null, null, -10);
						events.I(resetConsent, startTime, false);
						defaultConsent = null;
					}
				} else {
					Boolean adStorage = settings.x("google_analytics_default_allow_ad_storage");
					Boolean analytics = settings.x("google_analytics_default_allow_analytics_storage");
					if ((adStorage != null || analytics != null) && prefs.t(-10)) {
						defaultConsent = new m2(adStorage, analytics, -10);
					} else if (TextUtils.isEmpty(measurement.o().y())
							|| storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30
									&& storedSource != 30 && storedSource != 40) {
						Bundle consentBundle;
						if (!TextUtils.isEmpty(measurement.o().y()) || initParams == null
								|| (consentBundle = initParams.z) == null || !prefs.t(30)
								|| !(defaultConsent = m2.c(30, consentBundle)).u()) {
							defaultConsent = null;
						}
					} else {
						w1_2.d(events);
						resetConsent = new m2(null, null, -10);
						events.I(resetConsent, startTime, false);
						defaultConsent = null;
					}
				}
				// A chosen default is applied through events.I, with flag a1 as the third
				// argument. Otherwise the stored consent is used, and events.H receives whichever
				// one results.
				if (defaultConsent != null) {
					w1_2.d(events);
					events.I(defaultConsent, startTime, settings.y(null, v6.a0_2.a1));
				} else {
					defaultConsent = storedConsent;
				}
				w1_2.d(events);
				events.H(defaultConsent);
				int dmaSource = prefs.A().a;
				ja_2.a();
				dmaConsent: {
					v6.q_2 dma;
					if (settings.y(null, consentFlag)) {
						o2_2 adUserData = settings.v("google_analytics_default_allow_ad_user_data");
						// A manifest ad_user_data default applies at -10 only when m2.i allows -10
						// over the stored DMA source. Applying it skips the rest of this block.
						if (adUserData != uninitialized && m2.i(-10, dmaSource)) {
							w1_2.d(events);
							EnumMap<m2.a_2, o2_2> map = new EnumMap<>(m2.a_2.class);
							map.put(m2.a_2.AD_USER_DATA, adUserData);
							events.G(new v6.q_2(map, -10, null, null), settings.y(null, v6.a0_2.a1));
							break dmaConsent;
						}
					} else {
						Boolean adUserData = settings.x("google_analytics_default_allow_ad_user_data");
						if (adUserData != null && m2.i(-10, dmaSource)) {
							w1_2.d(events);
							dma = new v6.q_2(adUserData, -10, null, null);
							events.G(dma, settings.y(null, v6.a0_2.a1));
							break dmaConsent;
						}
					}
					// Both inner steps also require an empty GMP app id. So with an id present and
					// a DMA source of 20, this block changes nothing.
					if (TextUtils.isEmpty(measurement.o().y()) || dmaSource != 0 && dmaSource != 30) {
						if (TextUtils.isEmpty(measurement.o().y()) && initParams != null) {
							Bundle consentBundle = initParams.z;
							if (consentBundle != null && m2.i(30, dmaSource)) {
								v6.q_2 bundleDma = v6.q_2.b(30, consentBundle);
								// The bundle DMA consent is applied only when its own e() check
								// passes.
								if (bundleDma.e()) {
									w1_2.d(events);
									events.G(bundleDma, settings.y(null, v6.a0_2.a1));
								}
							}
						}
						if (TextUtils.isEmpty(measurement.o().y()) && initParams != null) {
							Bundle consentBundle = initParams.z;
							// Writes allow_personalized_ads as a user property only when the
							// bundle holds a value and prefs.G has none stored yet.
							if (consentBundle != null && prefs.G.a() == null) {
								Boolean personalized = v6.q_2.a(consentBundle);
								if (personalized != null) {
									w1_2.d(events);
									String personalizedValue = personalized.toString();
									events.F(initParams.x, "allow_personalized_ads", personalizedValue, false);
								}
							}
						}
					} else {
						w1_2.d(events);
						dma = new v6.q_2((Boolean) null, -10, (Boolean) null, (String) null);
						events.G(dma, settings.y(null, v6.a0_2.a1));
					}
				}
				((id_2) fd_2.u.get()).a();
				if (settings.y(null, v6.a0_2.T0)) {
					Boolean tcfEnabled = settings.x("google_analytics_tcf_data_enabled");
					// An unset TCF data key counts as enabled.
					if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
						w1_2.f(log);
						log.F.c("TCF client enabled.");
						w1_2.d(events);
						events.n();
						events.j().F.c("Register tcfPrefChangeListener.");
						// The listener and its companion d3_2 are created only once per events
						// object, so later calls register the same listener again instead of a new
						// one.
						if (events.L == null) {
							w1_2 owner = (w1_2) events.t;
							events.M = new d3_2(events, owner, 0);
							events.L = new y2_2(events);
						}
						events.i().x().registerOnSharedPreferenceChangeListener(events.L);
						w1_2.d(events);
						events.R();
					}
				}
				v6.e1 firstOpenTime = prefs.z;
				// A stored value of zero counts as never opened, so an existing first-open time is
				// kept. The app id change handling below can overwrite it with startTime.
				if (firstOpenTime.a() == 0L) {
					w1_2.f(log);
					Long firstOpen = startTime;
					log.G.b(firstOpen, "Persisting first open");
					firstOpenTime.b(startTime);
				}
				w1_2.d(events);
				q5_2 uploadState = events.I;
				// ownerPrefs.Q is cleared only when both b() and c() of events.I are true.
				if (uploadState.b() && uploadState.c()) {
					v6.d1_2 ownerPrefs = uploadState.a.A;
					w1_2.e(ownerPrefs);
					ownerPrefs.Q.b(null);
				}
				startup: {
					if (!measurement.i()) {
						// With i() false, the diagnostics run only when g() is true. They log
						// missing permissions and components, then log that uploading is
						// impossible.
						if (measurement.g()) {
							w1_2.e(utils);
							if (!utils.p0("android.permission.INTERNET")) {
								w1_2.f(log);
								log.y.c("App is missing INTERNET permission");
							}
							if (!utils.p0("android.permission.ACCESS_NETWORK_STATE")) {
								w1_2.f(log);
								log.y.c("App is missing ACCESS_NETWORK_STATE permission");
							}
							Context appContext = measurement.t;
							// The receiver and job service checks are skipped when
							// k6.c_2.a(appContext).d() or settings.D() is true.
							if (!k6.c_2.a(appContext).d() && !settings.D()) {
								if (!n5_2.U(appContext)) {
									w1_2.f(log);
									log.y.c("AppMeasurementReceiver not registered/enabled");
								}
								// Used as a flag. It becomes 1 only when a package manager exists
								// and returns the job service as enabled; a missing service or a
								// null result gives 0.
								int serviceEnabled;
								try {
									PackageManager packageManager = appContext.getPackageManager();
									if (packageManager != null) {
										ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(appContext,
												"com.google.android.gms.measurement.AppMeasurementJobService"), 0);
										if (serviceInfo != null && serviceInfo.enabled) {
											serviceEnabled = 1;
										} else {
											serviceEnabled = 0;
										}
									} else {
										serviceEnabled = 0;
									}
								} catch (PackageManager.NameNotFoundException e) {
									serviceEnabled = 0;
								}
								if (serviceEnabled == 0) {
									w1_2.f(log);
									log.y.c("AppMeasurementService not registered/enabled");
								}
							}
							w1_2.f(log);
							log.y.c("Uploading is not possible. App measurement disabled");
						}
					} else {
						boolean noGmpAppId = TextUtils.isEmpty(measurement.o().y());
						v6.i1_2 appInstanceId = prefs.A;
						checkAppIds: {
							// With neither a GMP app id nor an id in F, the comparison with the
							// stored ids is skipped entirely.
							if (noGmpAppId) {
								v6.l0_2 ids = measurement.o();
								ids.u();
								if (TextUtils.isEmpty(ids.F)) {
									break checkAppIds;
								}
							}
							measurement.r();
							String gmpAppId = measurement.o().y();
							prefs.n();
							String storedGmpAppId = prefs.y().getString("gmp_app_id", null);
							v6.l0_2 ids = measurement.o();
							ids.u();
							String admobAppId = ids.F;
							prefs.n();
							if (n5_2.Z(gmpAppId, storedGmpAppId, admobAppId, prefs.y().getString("admob_app_id", null))) {
								w1_2.f(log);
								log.E.c("Rechecking which service to use due to a GMP App Id change");
								prefs.n();
								// The collection-enabled setting is read before every preference
								// is cleared and restored afterwards, so an id change keeps it.
								// Other state is reset: both components, first-open time and the
								// instance id.
								Boolean collectionEnabled = prefs.C();
								SharedPreferences.Editor editor = prefs.y().edit();
								editor.clear();
								editor.apply();
								if (collectionEnabled != null) {
									prefs.s(collectionEnabled);
								}
								w1_2.d(measurement.M);
								measurement.M.z();
								measurement.N.D();
								measurement.N.C();
								firstOpenTime.b(startTime);
								appInstanceId.b(null);
							}
							// The current ids are stored after every comparison, changed or not,
							// so the next start compares against these values.
							String newGmpAppId = measurement.o().y();
							prefs.n();
							SharedPreferences.Editor editor = prefs.y().edit();
							editor.putString("gmp_app_id", newGmpAppId);
							editor.apply();
							v6.l0_2 currentIds = measurement.o();
							currentIds.u();
							String newAdmobAppId = currentIds.F;
							prefs.n();
							SharedPreferences.Editor admobIdEditor = prefs.y().edit();
							admobIdEditor.putString("admob_app_id", newAdmobAppId);
							admobIdEditor.apply();
						}
						// Without analytics storage consent the stored instance id is cleared, so
						// events.A receives null.
						if (!prefs.B().j(analyticsStorage)) {
							appInstanceId.b(null);
						}
						w1_2.d(events);
						events.A(appInstanceId.a());
						w1_2.e(utils);
						int remoteConfigPresent = 0;
						try {
							// Loading the class by name shows whether the remote config library is
							// bundled. ClassNotFoundException leaves the flag at 0.
							utils.a().getClassLoader()
									.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
							remoteConfigPresent = 1;
						} catch (ClassNotFoundException e) {}
						if (remoteConfigPresent == 0) {
							v6.i1_2 rollouts = prefs.P;
							if (!TextUtils.isEmpty(rollouts.a())) {
								w1_2.f(log);
								log.B.c("Remote config removed with active feature rollouts");
								rollouts.b(null);
							}
						}
						if (TextUtils.isEmpty(measurement.o().y())) {
							v6.l0_2 ids = measurement.o();
							ids.u();
							if (TextUtils.isEmpty(ids.F)) {
								// Leaves only this branch. The trigger thread and the final flag
								// below still run.
								break startup;
							}
						}
						boolean enabled = measurement.g();
						SharedPreferences sharedPrefs = prefs.v;
						// Written only when no deferred_analytics_collection value is stored yet
						// and settings.C() is false. The value is the inverse of g(), so an
						// enabled app stores false.
						if ((sharedPrefs == null ? true : !sharedPrefs.contains("deferred_analytics_collection"))
								&& !settings.C()) {
							prefs.w(!enabled);
						}
						if (enabled) {
							w1_2.d(events);
							events.O();
						}
						o4_2 sessionTracker = measurement.D;
						w1_2.d(sessionTracker);
						sessionTracker.x.a();
						measurement.q().y(new AtomicReference<>());
						x3_2 service = measurement.q();
						Bundle bundle = prefs.S.a();
						service.n();
						service.u();
						// Builds app info with K(false) and queues an h2_2 that carries it
						// together with the bundle stored in prefs.S.
						o5_2 appInfo = service.K(false);
						service.x(new h2_2(service, appInfo, bundle, 1));
					}
				}
				lc_2.a();
				// Same condition as the receiver registration above. When it holds, an f3_2 task
				// over events runs on its own new thread.
				if (settings.y(null, v6.a0_2.D0)) {
					w1_2.e(utils);
					if (utils.E0()) {
						w1_2.d(events);
						f3_2 triggerTask = new f3_2(2, events);
						new Thread(triggerTask).start();
					}
				}
				// Set only as the last step, so any exception earlier in this branch leaves the
				// flag unset.
				prefs.I.a(true);
				return;
			}
			default: {
				y1_2 binder = (y1_2) this.secondary;
				// Calls a0() on the engine before the rest of the work; the engine then runs
				// m().n() and b0() before any consent is touched.
				binder.t.a0();
				o5_2 appInfo = (o5_2) this.primary;
				f5_2 engine = binder.t;
				engine.m().n();
				engine.b0();
				e6.l_2.e(appInfo.t);
				// With flag N0 on, the engine handles everything through U and S. Otherwise
				// consent is built here from appInfo.O, using appInfo.T as its source.
				if (engine.R().y(null, v6.a0_2.N0)) {
					engine.U(appInfo);
					engine.S(appInfo);
				} else {
					int source = appInfo.T;
					m2 consent = m2.d(appInfo.O, source);
					String packageName = appInfo.t;
					m2 previousConsent = engine.H(packageName);
					engine.j().G.a(packageName, consent, "Setting storage consent, package, consent");
					engine.s(packageName, consent);
					pa_2.a();
					// Q runs only when flag c1 is off and the new consent's n() check against the
					// previous consent passes.
					if (!engine.R().y(null, v6.a0_2.c1) && consent.n(previousConsent)) {
						engine.Q(appInfo);
					}
					v6.q_2 dma = v6.q_2.c(appInfo.U);
					// A DMA value equal to v6.q_2.f is neither logged nor stored.
					if (!v6.q_2.f.equals(dma)) {
						engine.j().G.a(packageName, dma, "Setting DMA consent. package, consent");
						engine.r(packageName, dma);
					}
				}
				return;
			}
		}
	}

	@Override
	public final String toString() {
		// For kind 3, a new f0_2 holding the callback is linked after description.w and becomes
		// the new w, so the callback appears in the text. Other kinds use Object.toString().
		switch (this.kind) {
			case 3: {
				ad0 description = new ad0(TaskRunnable.class.getSimpleName());
				mt1 callback = (mt1) this.secondary;
				com.google.android.gms.internal.ads.f0_2 valueHolder = new com.google.android.gms.internal.ads.f0_2();
				((com.google.android.gms.internal.ads.f0_2) description.w).v = valueHolder;
				description.w = valueHolder;
				valueHolder.u = callback;
				return description.toString();
			}
			default:
				return super.toString();
		}
	}
}
