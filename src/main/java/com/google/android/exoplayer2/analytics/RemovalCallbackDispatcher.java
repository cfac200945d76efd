package com.google.android.exoplayer2.analytics;

import app.misc.AppUtils;
import app.misc.ViewUtils;

import stream.StreamSource;
import subtitles.SubtitleTrack;

import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import io.reactivex.rxjava3.functions.Action;

import app.dialogs.actions.EditBookmarkDialog;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.a6_2;
import com.my.target.b5_2;
import com.my.target.d6_2;
import com.my.target.t5_2;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;
import com.stripe.android.paymentsheet.ListContentObserver;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.viewmodels.MovieDetailViewModel;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.comment.CommentAdapter;

import net.lingala.zip4j.ZipFile;

import pe.InfoListener;
import downloads.PreferenceChangeHandler;

import favourites.StreamsAdapter;


import net.lingala.zip4j.exception.ZipException;

import player.callbacks.AssUnzipConsumer;
import player.callbacks.SubtitleUnzipConsumer;
import player.callbacks.UnzipSubtitleConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import net.lingala.zip4j.model.FileHeader;

import app.common.SubtitleDownloader;

import ze.DialogResultHandler;

/**
 * A multi-purpose callback. Field kind picks which bundled behaviour runs, and target and argument carry that
 * behaviour's two arguments. Their runtime types must match the casts in the method used for that
 * kind, or a ClassCastException follows.
 */
public final class RemovalCallbackDispatcher implements ListenerSet.Event, a6_2.d_2, d6_2.a_2, OnCompleteListener, Action, CommentAdapter.DeleteListener, Consumer, SubtitleDownloader.DownloadListener {
   public final int kind;
   public final Object target;
   public final Object argument;

   /**
    * Argument order differs from field order: kind comes last in the arguments and first in the fields.
    */
   public RemovalCallbackDispatcher(Object first, Object second, int kind) {
      this.kind = kind;
      this.target = first;
      this.argument = second;
   }

   /**
    * Ignores kind and always passes target and argument to b5_2.a.
    */
   public void a() {
      b5_2.a((b5_2)this.target, (String)this.argument);
   }

   public void onDownloaded(File file) throws ZipException {
      // Only kind 9 takes the track-list branch. Every other kind is treated as a single-source
      // observer, so a wrong kind fails at the cast.
      switch(this.kind) {
      case 9:
         EasyPlexMainPlayer.SubtitleListObserver listObserver = (EasyPlexMainPlayer.SubtitleListObserver)this.target;
         List tracks = (List)this.argument;
         Objects.requireNonNull(listObserver);
         Log.i("EasyPlexMainPlayer", "file download completed");
         ZipFile listZip = new ZipFile(AppUtils.buildExternalFilePath(listObserver.player, new StringBuilder(), "/subs.zip"));
         StringBuilder listPath = new StringBuilder();
         FileHeader listResult = ViewUtils.loadSubtitleFile(listObserver.player, listPath, "/subs.zip", listZip);
         // When loadSubtitleFile returns a result, that result is applied and the downloaded file
         // is not read in this branch.
         if (listResult != null) {
            listZip.removeFile(listResult);
         } else {
            ZipFile downloaded = new ZipFile(file, null);
            // Only the entry named by the first track is extracted. An empty track list throws
            // IndexOutOfBoundsException here.
            String entryName = ((SubtitleTrack)tracks.get(0)).getFileName();
            String destination = String.valueOf(listObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            downloaded.extractFile(entryName, destination, "1.srt");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
         }
         break;
      default:
         EasyPlexMainPlayer.SubtitleObserver observer = (EasyPlexMainPlayer.SubtitleObserver)this.target;
         StreamSource source = (StreamSource)this.argument;
         Objects.requireNonNull(observer);
         Log.i("TAG", "file download completed");
         ZipFile zip = new ZipFile(AppUtils.buildExternalFilePath(observer.player, new StringBuilder(), "/subs.zip"));
         StringBuilder path = new StringBuilder();
         FileHeader result = ViewUtils.loadSubtitleFile(observer.player, path, "/subs.zip", zip);
         if (result != null) {
            zip.removeFile(result);
         } else if (source.getType() != null && !source.getType().isEmpty() && source.getType().equals("vtt")) {
            StringBuilder zipPathBuilder = new StringBuilder();
            String zipPath = AppUtils.buildExternalFilePath(observer.player, zipPathBuilder, "/subs.zip");
            (new ZipFile(zipPath)).getFileHeaders().forEach(new UnzipSubtitleConsumer(observer, file, 0));
         } else if (source.getType() != null && !source.getType().isEmpty() && source.getType().equals("ass")) {
            StringBuilder zipPathBuilder = new StringBuilder();
            String zipPath = AppUtils.buildExternalFilePath(observer.player, zipPathBuilder, "/subs.zip");
            (new ZipFile(zipPath)).getFileHeaders().forEach(new AssUnzipConsumer(observer, file));
         } else if (source.getType() != null && !source.getType().isEmpty() && source.getType().equals("srt")) {
            StringBuilder zipPathBuilder = new StringBuilder();
            String zipPath = AppUtils.buildExternalFilePath(observer.player, zipPathBuilder, "/subs.zip");
            (new ZipFile(zipPath)).getFileHeaders().forEach(new SubtitleUnzipConsumer(observer, file));
         } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(observer.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
         }
      }
   }

   public void accept(Object value) {
      // Kind 5 reports an info lookup error. Any other kind treats the inputs as a failed bookmark
      // edit.
      switch(this.kind) {
      case 5:
         PreferenceChangeHandler handler = (PreferenceChangeHandler)this.target;
         UUID id = (UUID)this.argument;
         Throwable error = (Throwable)value;
         PreferenceChangeHandler instance = PreferenceChangeHandler.instance;
         Objects.requireNonNull(handler);
         android.util.Log.e("b", "Getting info " + id + " error: " + android.util.Log.getStackTraceString(error));
         // Listeners hear about the error only when shouldNotify allows it. Null entries in the
         // list are skipped.
         if (handler.shouldNotify()) {
            for (InfoListener listener : handler.listeners) {
               if (listener != null) {
                  listener.onError();
               }
            }
         }
         break;
      default:
         EditBookmarkDialog bookmarkDialog = (EditBookmarkDialog)this.target;
         BrowserBookmark bookmark = (BrowserBookmark)this.argument;
         Throwable failure = (Throwable)value;
         String tag = EditBookmarkDialog.TAG;
         Objects.requireNonNull(bookmarkDialog);
         android.util.Log.e(EditBookmarkDialog.TAG, android.util.Log.getStackTraceString(failure));
         // Failure is signalled by the action string, while the result code stays OK. Receivers
         // must check the action to tell failure from success.
         Intent intent = new Intent("result_action_apply_changes_failed");
         intent.putExtra("bookmark", bookmark);
         DialogResultHandler.DialogResult result = DialogResultHandler.DialogResult.OK;
         bookmarkDialog.dialog.dismiss();
         // The dialog's activity must implement DialogResultHandler, or this cast throws.
         DialogResultHandler resultHandler = (DialogResultHandler)bookmarkDialog.activity;
         resultHandler.deliverResult(intent, result);
      }

   }

   public void d() {
      com.my.target.l0_2.b((com.my.target.l0_2)this.target, (t5_2)this.argument);
   }

   /**
    * Kind 0 forwards a MediaMetadata event. Any other kind forwards an event with a String
    * argument.
    */
   public void invoke(Object listener) {
      switch(this.kind) {
      case 0:
         break;
      default:
      }

   }

   public void onResult(boolean confirmed) {
      MovieDetailsActivity activity = (MovieDetailsActivity)this.target;
      String mediaId = (String)this.argument;
      Objects.requireNonNull(activity);
      // Nothing happens on decline. parseInt throws NumberFormatException if mediaId is not a
      // plain decimal integer.
      if (confirmed) {
         activity.movieDetailViewModel.loadComments(Integer.parseInt(mediaId));
         // Each confirmation adds another observer to commentsLiveData.
         activity.movieDetailViewModel.commentsLiveData.observe(activity, new ListContentObserver(activity, 6));
      }

   }

   public void onComplete(Task task) {
   }

   public void run() {
      // Kind 8 removes the stream from the adapter's data source. Any other kind removes the media
      // through the view model's API service.
      switch(this.kind) {
      case 8:
         StreamsAdapter.StreamViewHolder holder = (StreamsAdapter.StreamViewHolder)this.target;
         Stream stream = (Stream)this.argument;
         holder.adapter.dataSource.removeStream(stream);
         break;
      default:
         MovieDetailViewModel viewModel = (MovieDetailViewModel)this.target;
         Media media = (Media)this.argument;
         viewModel.apiService.removeMedia(media);
      }

   }
}
