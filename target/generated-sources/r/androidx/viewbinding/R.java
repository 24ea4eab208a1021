package androidx.viewbinding;

public final class R {
}
