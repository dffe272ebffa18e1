/*
 * Adapts a zzbr to the zzho interface by forwarding each call to the delegate, adding no checks,
 * state or conversions; arguments go on in the order received and results come back unchanged, so
 * behaviour and errors are the delegate's.
 */
package analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.measurement.internal.zzgl;
import com.google.android.gms.measurement.internal.zzgm;
import com.google.android.gms.measurement.internal.zzho;

import java.util.List;
import java.util.Map;

public final class AnalyticsEventForwarder implements zzho {

    public final zzbr delegate;

    public AnalyticsEventForwarder(zzbr delegate) {
        this.delegate = delegate;
    }

    /**
     * zza and zzo take the same (name, origin, bundle) arguments but reach different delegate
     * methods, zzh and zzl, so they are not interchangeable.
     */
    @Override
    public final void zza(String name, String origin, Bundle bundle) {
        delegate.zzh(name, origin, bundle);
    }

    /**
     * The timestamp is passed on as given; no clock is read here.
     */
    @Override
    public final void zzb(String origin, String name, Bundle bundle, long timestamp) {
        delegate.zzi(origin, name, bundle, timestamp);
    }

    @Override
    public final Map<String, Object> zzc(String origin, String name, boolean input) {
        return delegate.zzB(origin, name, input);
    }

    @Override
    public final void zzd(zzgl listener) {
        delegate.zzd(listener);
    }

    @Override
    public final void zze(zzgm listener) {
        delegate.zze(listener);
    }

    @Override
    public final void zzf(zzgm listener) {
        delegate.zzf(listener);
    }

    /**
     * The String getters do not follow the interface's letter order: zzg goes to zzz, zzh to zzA,
     * zzi to zzx and zzj to zzw.
     */
    @Override
    public final String zzg() {
        return delegate.zzz();
    }

    @Override
    public final String zzh() {
        return delegate.zzA();
    }

    @Override
    public final String zzi() {
        return delegate.zzx();
    }

    @Override
    public final String zzj() {
        return delegate.zzw();
    }

    @Override
    public final long zzk() {
        return delegate.zzy();
    }

    @Override
    public final void zzl(String str) {
        delegate.zzu(str);
    }

    @Override
    public final void zzm(String name) {
        delegate.zzv(name);
    }

    @Override
    public final void zzn(Bundle output) {
        delegate.zzk(output);
    }

    @Override
    public final void zzo(String name, String origin, Bundle bundle) {
        delegate.zzl(name, origin, bundle);
    }

    @Override
    public final List<Bundle> zzp(String name, String origin) {
        return delegate.zzm(name, origin);
    }

    /**
     * zzq and zzr likewise map to zzE and zzH, so check the delegate name before changing either
     * side.
     */
    @Override
    public final int zzq(String str) {
        return delegate.zzE(str);
    }

    @Override
    public final Object zzr(int position) {
        return delegate.zzH(position);
    }

}
