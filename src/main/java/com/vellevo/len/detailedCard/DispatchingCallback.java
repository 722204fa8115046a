package com.vellevo.len.detailedCard;

import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;

import b8.d0_2;
import b8.n0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.vellevo.len.MainActivityBase;
import com.vellevo.len.common.InAppHelper;
import com.vellevo.len.encyclopedia.EncyclopediaAdapter;
import com.vellevo.len.encyclopedia.EncyclopediaFragment;
import com.vellevo.len.models.SpreadModel;
import com.vellevo.len.spread.SpreadFragmentBase;
import com.vellevo.len.spread.SpreadViewModelBase;
import com.vellevo.len.spreadsList.SpreadsListViewModel;
import com.vellevo.len.upgradeToPRO.UpgradeFragmentBase;

import f3.h_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import p5.n_2;

import v5.m_2;

import za.AnimationEndCallback;

// Shared callback implementation; kind selects the behaviour.
public final class DispatchingCallback implements Observer, m_2.b_2, a8.b_2, Continuation, n7.f, h_2 {
    /**
     * Only apply and onChanged switch on kind. The other callbacks ignore it and just cast target.
     */
    public final int kind;
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 sends one gzip JSON POST and returns a status result. Any other kind groups cursor
     * rows into the target map. Checked exceptions escape unchecked through sneakyThrow.
     */
    @Override
    public final Object apply(Object value) {
        try {
            switch (this.kind) {
                case 0:
                    o5.b_2 backend = (o5.b_2) this.target;
                    o5.b_2.a_2 request = (o5.b_2.a_2) value;
                    Objects.requireNonNull(backend);
                    y6.e_2.r("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is fixed at 30000 ms. The read timeout comes from the
                    // backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed, so 301, 302 and 307 reach the status check below
                    // and are returned with their Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The request body is gzip-compressed, and this header declares it.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    // A gzip reply is requested, but it is unwrapped below only if the response
                    // header says gzip.
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries one.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        // Streams close innermost first. A close failure during an earlier error
                        // is attached as suppressed instead of replacing it.
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                ((r8.d_2) backend.a).a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable e) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                                throw e;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable e) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        y6.e_2.v("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new o5.b_2.b_3(500, null, 0L);
                    } catch (p8.c_2 | IOException e) {
                        y6.e_2.v("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new o5.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    y6.e_2.D("CctTransportBackend", "Status Code: " + responseCode);
                    y6.e_2.D("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    y6.e_2.D("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // Only these three codes count as redirects. A missing Location header makes
                    // URL construction throw, and apply rethrows that.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new o5.b_2.b_3(responseCode, new URL(headerField), 0L);
                    } else if (responseCode != 200) {
                        return new o5.b_2.b_3(responseCode, null, 0L);
                    } else {
                        o5.b_2.b_3 response;
                        InputStream inputStream = httpURLConnection.getInputStream();
                        try {
                            InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                // On 200 the result has no redirect URL, and its third value is
                                // field a of the parsed body.
                                response = new o5.b_2.b_3(responseCode, null, ((p5.h_2) n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a);
                            } catch (Throwable e) {
                                if (responseStream != null) {
                                    try {
                                        responseStream.close();
                                    } catch (Throwable suppressed) {
                                        e.addSuppressed(suppressed);
                                    }
                                }
                                throw e;
                            }
                            if (responseStream != null) {
                                responseStream.close();
                            }
                        } catch (Throwable e) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                default:
                    // Column 0 is the grouping id, and columns 1 and 2 build an entry. A set is
                    // created the first time an id appears, so repeated ids add to the same set.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) value;
                    n5.b_2 encoding = m_2.e;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(id), set);
                        }
                        set.add(new m_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    // Output goes only into the target map.
                    return null;
            }
        } catch (Throwable e) {
            // sneakyThrow never returns. The throw only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    /**
     * While c is an a8.c_2, the item is also kept in d before being forwarded.
     */
    @Override // a8.b_2
    public final void b(a8.a_2 item) {
        x7.a_2 owner = (x7.a_2) this.target;
        // Reading c and forwarding happen under the owner's lock, so they run serialized with any
        // other code synchronized on owner.
        synchronized (owner) {
            a8.b_2 current = owner.c;
            if (current instanceof a8.c_2) {
                owner.d.add(item);
            }
            current.b(item);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        n0_2 sender = (n0_2) this.target;
        Objects.requireNonNull(sender);
        // TRUE means the report was enqueued. Its stored files are deleted only in that case and
        // are kept on failure.
        boolean enqueued = true;
        if (task.isSuccessful()) {
            d0_2 report = (d0_2) task.getResult();
            String message = android.support.v4.media.b_2.i("Crashlytics report successfully enqueued to DataTransport: ").append(report.b()).toString();
            // Level 3 is Log.DEBUG, so the success message is written only when debug logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            g8.f fileStore = sender.b;
            String reportId = report.b();
            Objects.requireNonNull(fileStore);
            g8.b_2 nameFilter = new g8.b_2(reportId);
            // Files matching the report id are gathered from three store directories. Delete
            // results are ignored, so a file that fails to delete stays.
            File[] files = new File[3];
            files[0] = g8.f.e(fileStore.c, nameFilter);
            files[1] = g8.f.e(fileStore.e, nameFilter);
            files[2] = g8.f.e(fileStore.d, nameFilter);
            Iterator iterator = g8.f.a(files).iterator();
            while (iterator.hasNext()) {
                ((File) iterator.next()).delete();
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }

    @Override // f3.h_2
    public final void a(f3.e_2 result, List list) {
        InAppHelper.handleInAppHistory((MainActivityBase) this.target, result, list);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                DetailedCardViewModel.onSpreadLoaded((DetailedCardViewModel) this.target, (SpreadModel) value);
                return;
            case 1:
                EncyclopediaFragment.applySpreadItems((EncyclopediaAdapter) this.target, (List) value);
                return;
            case 2:
                SpreadFragmentBase.onCardCombosLoaded((SpreadFragmentBase) this.target, (List) value);
                return;
            case 3:
                SpreadViewModelBase.onSpreadModelLoaded((SpreadViewModelBase) this.target, (SpreadModel) value);
                return;
            case 4:
                SpreadsListViewModel.onSpreadModelsChanged((SpreadsListViewModel) this.target, (List) value);
                return;
            default:
                UpgradeFragmentBase.onSkuDetailsLoaded((UpgradeFragmentBase) this.target, (List) value);
                return;
        }
    }

    @Override // n7.f
    public final void onConsentFormLoadFailure(n7.e_2 error) {
        MainActivityBase.onConsentFormLoadFailed((AnimationEndCallback) this.target, error);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
