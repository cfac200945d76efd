/*
 * Abstract base that mixes X.500 name handling, download storage and reactive stream plumbing. As
 * an X500NameStyle it compares names RDN by RDN, hashes values by their canonical string and turns
 * attribute strings into ASN.1 values. Its download helpers only call abstract primitives in a
 * fixed order. Its stream methods either subscribe through subscribeObserver into subscribeActual
 * or wrap this engine in an operator. It also multiplies an elliptic-curve point by a signed
 * scalar, leaving the unsigned multiply to computePower.
 */
package app.repository;

import android.graphics.Point;
import android.view.ViewGroup;

import app.transfer.Transfer;
import app.view.compat.TransitionBase;
import app.view.compat.UnityAdsListener;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.ASN1ParsingException;

import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;

import disposables.Subscription;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPoint;

import errors.FatalErrors;

import functions.Action;
import functions.LifecycleListener;
import functions.Mapper;
import functions.Predicate;

import java.io.IOException;
import java.math.BigInteger;
import java.text.CharacterIterator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.bouncycastle.asn1.x500.style.IETFUtils;

import observers.CallbackObserver;

import operators.FilterOperator;
import operators.MapOperator;
import operators.ObserveOnOperator;
import operators.SubscribeOnOperator;
import operators.ToListOperator;

import plugins.ErrorHooks;

import reactive.Observable2;
import reactive.SingleResult;
import reactive.StreamObserver;
import reactive.TaskScheduler;

import validation.ArgumentChecks;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameStyle;
import org.bouncycastle.asn1.x500.RDN;

public abstract class DownloadEngine implements X500NameStyle {
    @Override
    public boolean areEqual(X500Name certificateA, X500Name certificateB) {
        RDN[] rdnsA = certificateA.getRDNs();
        RDN[] rdnsB = certificateB.getRDNs();
        // Names with different RDN counts can never match, so they fail before any search.
        if (rdnsA.length != rdnsB.length) {
            return false;
        }
        // reverse is set only when both names are non-empty and their first RDNs differ in type,
        // as with CN=a,O=b against O=b,CN=a. In that case the candidate search runs from the end.
        boolean reverse = rdnsA.length != 0 && rdnsA[0].getFirst() != null && rdnsB[0].getFirst() != null ? !rdnsA[0].getFirst().getType().equals(rdnsB[0].getFirst().getType()) : false;
        // Every RDN of certificateA must claim a distinct remaining RDN of certificateB, because
        // matches are nulled out of rdnsB; a repeated RDN must therefore appear equally often in
        // both names.
        for (int i = 0; i != rdnsA.length; i++) {
            if (this.removeMatching(reverse, rdnsA[i], rdnsB)) continue;
            return false;
        }
        return true;
    }

    // Clears the first candidate equal to rdn, searching from the end when reverse is set.
    public boolean removeMatching(boolean reverse, RDN rdn, RDN[] candidates) {
        if (reverse) {
            for (int i = candidates.length - 1; i >= 0; --i) {
                // Null slots were claimed by earlier matches and are skipped; false means no
                // unclaimed candidate is equal.
                if (candidates[i] == null) continue;

                if (IETFUtils.rDNAreEqual(rdn, candidates[i])) {
                    candidates[i] = null;
                    return true;
                }
            }
            return false;
        }

        for (int i = 0; i != candidates.length; ++i) {
            if (candidates[i] == null) continue;

            if (IETFUtils.rDNAreEqual(rdn, candidates[i])) {
                candidates[i] = null;
                return true;
            }
        }
        return false;
    }

    public abstract boolean isActive();


    /**
     * Makes a shallow copy: the new table holds the same key and value objects, and only the table
     * itself is new.
     */
    public static Hashtable copyHashtable(Hashtable source) {
        Hashtable copy = new Hashtable();
        Enumeration keys = source.keys();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            copy.put(key, source.get(key));
        }
        return copy;
    }

    public abstract List getPieces(UUID uuid);

    public abstract List getAllDownloads();

    public abstract SingleResult getAllDownloadsFlow();

    public abstract DownloadInfo getDownloadInfo(UUID uuid);

    public abstract SingleResult getDownloadFlow(UUID uuid);

    public abstract DownloadPiece getPiece(int number, UUID uuid);

    public abstract List getAllPieces(UUID uuid);

    public abstract void clearAll();

    public abstract int updatePiece(DownloadPiece piece);

    public abstract void deleteByUuid(UUID uuid);

    public abstract void insertDownload(DownloadInfo downloadInfo);

    /**
     * Inserts the record first, then deletes the pieces that downloadInfo.makePieces() builds.
     */
    public void saveDownload(DownloadInfo downloadInfo) {
        insertDownload(downloadInfo);
        deletePieces(downloadInfo.makePieces());
    }

    public abstract void deletePieces(List pieces);

    public abstract void insertPieces(List pieces);

    public void saveDownloadWithPieces(DownloadInfo downloadInfo, List pieces) {
        saveDownload(downloadInfo);
        // A null or empty list leaves the download saved without inserting any pieces.
        if (pieces != null && !pieces.isEmpty()) {
            insertPieces(pieces);
        }
    }

    public void restoreDownload(DownloadInfo downloadInfo, List pieces) {
        // Files at downloadInfo.url are deleted before the record and pieces are saved again.
        deleteFilesByPath(downloadInfo.url);
        saveDownloadWithPieces(downloadInfo, pieces);
    }

    public abstract void deleteFilesByPath(String path);

    public abstract void pauseDownload(DownloadInfo downloadInfo);

    public void removeDownload(DownloadInfo downloadInfo) {
        // Cancels first, then removes the record by id and the pieces makePieces() builds for it.
        cancelDownload(downloadInfo);
        deleteByUuid(downloadInfo.id);
        deletePieces(downloadInfo.makePieces());
    }

    public abstract void cancelDownload(DownloadInfo downloadInfo);

    public abstract void setPoint(Point point);

    public abstract Observable2 getStream();

    public abstract void execute(Runnable runnable);

    public abstract void postTask(Runnable runnable);

    public abstract void scheduleTask(UnityAdsListener task);

    public abstract void registerObserver(Transfer observer);

    public abstract long getRenderTime(ViewGroup container, TransitionBase transition, UnityAdsListener task1, UnityAdsListener task2);

    public abstract String[] getPathSegments();

    public DownloadEngine transform(Mapper transformer) {
        // Like the other operator factories below, this composes by wrapping this engine and does
        // not subscribe to it.
        return new MapOperator<>(this, transformer);
    }

    /**
     * A zero scalar or the point at infinity gives the curve's infinity. Otherwise computePower
     * multiplies x by the absolute value of p and the result is negated for negative p, so p = -3
     * computes 3·x and then negates it.
     */
    public ECPoint powerOf(ECPoint x, BigInteger p) {
        int s = p.signum();
        if (s == 0 || x.isInfinity()) {
            return x.getCurve().getInfinity();
        }

        ECPoint result = computePower(x, p.abs());
        if (s <= 0) {
            result = result.negate();
        }
        // Throws when the result fails validation instead of returning it.
        ECAlgorithms.validatePoint(result);
        return result;
    }

    public abstract ECPoint computePower(ECPoint x, BigInteger k);

    public int computeHash(ASN1Encodable value) {
        // Values that canonicalize to the same text share a hash.
        return IETFUtils.canonicalString(value).hashCode();
    }

    public ASN1Encodable createValue(ASN1ObjectIdentifier oid, String value) {
        // The oid is not consulted: every value becomes a UTF8String.
        return new DERUTF8String(value);
    }

    public ASN1Encodable parseValue(ASN1ObjectIdentifier oid, String value) {
        // A leading '#' marks a hex-encoded value.
        if (value.length() != 0 && value.charAt(0) == '#') {
            try {
                // Hex digits after '#' pair into bytes; with an odd digit count the last digit is
                // dropped because (length - 1) / 2 rounds down, so #ABCDE yields two bytes.
                byte[] bytes = new byte[(value.length() - 1) / 2];
                for (int i = 0; i != bytes.length; i++) {
                    char c1 = value.charAt(2 * i + 1);
                    char c2 = value.charAt(2 * i + 2);
                    bytes[i] = (byte) ((Character.digit(c1, 16) << 4) | Character.digit(c2, 16));
                }
                return ASN1Primitive.fromByteArray(bytes);
            } catch (IOException e) {
                // Bytes that do not parse as ASN.1 are reported as an ASN1ParsingException naming
                // the oid.
                throw new ASN1ParsingException("can't recode value for oid " + oid.getId());
            }
        } else {
            // A leading backslash escapes the marker: \#abc skips the hex branch and is stored as
            // the text #abc.
            if (value.length() != 0 && value.charAt(0) == '\\') {
                value = value.substring(1);
            }

            return createValue(oid, value);
        }
    }

    public abstract int findBreakOffset(CharacterIterator text, int start, int[] breakLengths, int[] candidates, int count, int[] out_sizeAfterBreak);

    public Subscription subscribe(LifecycleListener onNext, LifecycleListener onError, Action onComplete, LifecycleListener onSubscribe) {
        // onNext, onError and onSubscribe must be non-null; the returned Subscription is the same
        // CallbackObserver that was subscribed.
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        CallbackObserver observer = new CallbackObserver<>(onNext, onError, onComplete, onSubscribe);
        subscribeObserver(observer);
        return observer;
    }

    public void subscribeObserver(StreamObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
            return;
        } catch (NullPointerException e) {
            // A NullPointerException from subscribeActual passes through as is, without reaching
            // the error hook.
            throw e;
        } catch (Throwable e) {
            // throwIfFatal runs before the hook, so an error it rethrows never reaches
            // ErrorHooks.onError.
            FatalErrors.throwIfFatal(e);
            ErrorHooks.onError(e);
            // Only a NullPointerException may leave here, so the failure is wrapped in one.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    public DownloadEngine subscribeOn(TaskScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SubscribeOnOperator<>(this, scheduler);
    }

    public DownloadEngine observeOn(TaskScheduler scheduler) {
        // The buffer size comes from the shared Observable2.bufferSize and is checked to be
        // positive before the operator is built.
        int bufferSize = Observable2.bufferSize;
        Objects.requireNonNull(scheduler, "scheduler is null");
        ArgumentChecks.requirePositive(bufferSize, "bufferSize");
        return new ObserveOnOperator<>(this, scheduler, false, bufferSize);
    }

    public SingleResult toBufferedFlow() {
        // Collects into a ToListOperator with a fixed capacity hint of 16, returned as a
        // SingleResult.
        int capacityHint = 16;
        ArgumentChecks.requirePositive(capacityHint, "capacityHint");
        return new ToListOperator<>(this, capacityHint);
    }

    /**
     * Subclasses implement delivery here; subscribe reaches it through subscribeObserver, which
     * adds the null check, the error hook and the wrapping.
     */
    public abstract void subscribeActual(StreamObserver observer);

    public DownloadEngine filter(Predicate predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return new FilterOperator<>(this, predicate);
    }
}
