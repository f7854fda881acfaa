/*
 * Declares the Retrofit interface for the remote REST API, with one method per endpoint under four
 * root prefixes: /auth, /mobile, /timer and /activity. Every method except listAccounts takes the
 * account UID as its first argument and substitutes it into the {accountUid} segment, so an
 * account UID must be known before any other call can be made. Each method returns an RxJava 2
 * Single that is cold: no request goes out until subscription, and each new subscription sends the
 * request again. The list endpoints share the optional maxId, perPage and since query parameters,
 * and a null for any of them drops that parameter from the URL.
 */
package com.norririx.android.network;

import com.norririx.android.network.model.WFMJsonAccount;
import com.norririx.android.network.model.WFMJsonComment;
import com.norririx.android.network.model.WFMJsonCost;
import com.norririx.android.network.model.WFMJsonCurrentStopwatch;
import com.norririx.android.network.model.WFMJsonFilter;
import com.norririx.android.network.model.WFMJsonMilestone;
import com.norririx.android.network.model.WFMJsonNote;
import com.norririx.android.network.model.WFMJsonSettings;
import com.norririx.android.network.model.WFMJsonTask;
import com.norririx.android.network.model.WFMJsonTimeEntry;
import com.norririx.android.network.model.WFMJsonTodo;
import com.norririx.android.network.model.WFMJsonWeekData;
import com.norririx.android.network.request.WFMActivitiesListClientsRequest;
import com.norririx.android.network.request.WFMActivitiesListJobsOfClientRequest;
import com.norririx.android.network.request.WFMActivitiesListJobsRequest;
import com.norririx.android.network.request.WFMActivitiesListTasksOfJobAndClientRequest;
import com.norririx.android.network.request.WFMGetAccountConfigurationRequest;
import com.norririx.android.network.request.WFMGetAccountStaffRequest;
import com.norririx.android.network.request.WFMGetAvailableAllocatedJobTaskStaffRequest;
import com.norririx.android.network.request.WFMGetAvailableAssignedJobStaffRequest;
import com.norririx.android.network.request.WFMGetClientDetailsRequest;
import com.norririx.android.network.request.WFMGetClientJobsRequest;
import com.norririx.android.network.request.WFMGetClientsRequest;
import com.norririx.android.network.request.WFMGetDailyViewRequest;
import com.norririx.android.network.request.WFMGetDailyViewTodayRequest;
import com.norririx.android.network.request.WFMGetJobCostsRequest;
import com.norririx.android.network.request.WFMGetJobDetailsRequest;
import com.norririx.android.network.request.WFMGetJobDocumentsRequest;
import com.norririx.android.network.request.WFMGetJobFilterTypesRequest;
import com.norririx.android.network.request.WFMGetJobMilestonesRequest;
import com.norririx.android.network.request.WFMGetJobNoteRequest;
import com.norririx.android.network.request.WFMGetJobNotesRequest;
import com.norririx.android.network.request.WFMGetJobStaffRequest;
import com.norririx.android.network.request.WFMGetJobStatusCodesRequest;
import com.norririx.android.network.request.WFMGetJobTaskRequest;
import com.norririx.android.network.request.WFMGetJobTasksRequest;
import com.norririx.android.network.request.WFMGetJobsRequest;
import com.norririx.android.network.request.WFMGetSuppliersRequest;
import com.norririx.android.network.request.WFMGetTaskTypesRequest;
import com.norririx.android.network.request.WFMGetWeeklyViewCurrentRequest;
import com.norririx.android.network.request.WFMGetWeeklyViewRequest;
import com.norririx.android.network.request.WFMQueryCostTypesRequest;
import com.norririx.android.network.request.WFMStopTimeEntryRequest;
import com.norririx.android.network.request.body.WFMAddTaskBody;
import com.norririx.android.network.request.body.WFMCommentBody;
import com.norririx.android.network.request.body.WFMCostBody;
import com.norririx.android.network.request.body.WFMFilterBody;
import com.norririx.android.network.request.body.WFMMilestoneBody;
import com.norririx.android.network.request.body.WFMNoteBody;
import com.norririx.android.network.request.body.WFMPartialUpdateTaskBody;
import com.norririx.android.network.request.body.WFMSubmitTimeBody;
import com.norririx.android.network.request.body.WFMTimeEntryDataBody;
import com.norririx.android.network.request.body.WFMTodoBody;
import com.norririx.android.network.request.body.WFMUpdateCostBody;
import com.norririx.android.network.request.body.WFMUpdateTaskBody;
import com.norririx.android.network.request.body.WFMUpdateTodoBody;
import com.norririx.android.network.request.body.WFMWeekSubmittedStatusBody;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the configured base
 * URL and drops any path the base URL carries; the base URL supplies only scheme, host and port.
 * For a plain Single<T>, a non-2xx reply makes the Single fail with an HttpException instead of
 * emitting.
 */
public interface WFMApiService {
    /**
     * This is the only endpoint with no account segment, and it emits the accounts as a plain List
     * rather than the paged Body wrapper that the /mobile list calls use.
     */
    @GET( "/auth/v3/accounts" )
    Single<List<WFMJsonAccount>> listAccounts();

    /**
     * Retrofit URL-encodes the UID when it substitutes it, so characters such as a slash stay
     * inside the one segment instead of splitting the path. The response type is nested in a
     * request class, not a model class, so its shape is defined there.
     */
    @GET( "/auth/v3/accounts/{accountUid}" )
    Single<WFMGetAccountConfigurationRequest.ConfigurationResponse> getAccountConfiguration( @Path( "accountUid" ) String accountUid );

    /**
     * This uses the same account route as getAccountConfiguration with a /settings suffix and is
     * parsed into WFMJsonSettings.
     */
    @GET( "/auth/v3/accounts/{accountUid}/settings" )
    Single<WFMJsonSettings> getSettings( @Path( "accountUid" ) String accountUid );

    @GET( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/staff" )
    Single<WFMGetJobStaffRequest.Response.Body> listStaffOfJob( @Path( "accountUid" ) String accountUid,
                                                                @Path( "jobId" ) long jobId,
                                                                @Query( "maxId" ) String maxId,
                                                                @Query( "perPage" ) Integer perPage,
                                                                @Query( "since" ) Integer lastSyncTime );

    /**
     * This is the account-wide staff list with the same paging contract as listStaffOfJob; the
     * Java parameter named lastSyncTime is sent under the query name since.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/staff" )
    Single<WFMGetAccountStaffRequest.Response.Body> listAccountStaff( @Path( "accountUid" ) String accountUid,
                                                                      @Query( "maxId" ) String maxId,
                                                                      @Query( "perPage" ) Integer perPage,
                                                                      @Query( "since" ) Integer lastSyncTime );

    /**
     * It adds filterId to the shared paging parameters. filterId is an Integer here, while
     * updateFilter and getFilter take a long, so a caller holding a long filter id must narrow it
     * to int to pass it here.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/jobs" )
    Single<WFMGetJobsRequest.Response.Body> listJobs( @Path( "accountUid" ) String accountUid,
                                                      @Query( "maxId" ) String maxId,
                                                      @Query( "perPage" ) Integer perPage,
                                                      @Query( "since" ) Integer lastSyncTime,
                                                      @Query( "filterId" ) Integer filterId );

    /**
     * Unlike the staff and job lists, this call accepts contains, a string that Retrofit
     * URL-encodes and sends as the contains query value; null omits it.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/clients" )
    Single<WFMGetClientsRequest.Response.Body> listClients( @Path( "accountUid" ) String accountUid,
                                                            @Query( "maxId" ) String maxId,
                                                            @Query( "perPage" ) Integer perPage,
                                                            @Query( "contains" ) String contains,
                                                            @Query( "since" ) Integer lastSyncTime );

    /**
     * clientId is a primitive long and cannot be null, and the reply maps to a Response type
     * rather than a paged Body wrapper.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/clients/{clientId}" )
    Single<WFMGetClientDetailsRequest.Response> getClientDetails( @Path( "accountUid" ) String accountUid,
                                                                     @Path( "clientId" ) long clientId );

    /**
     * It takes the same parameters in the same order as listClients: maxId, perPage, contains,
     * since. Arguments are positional, so swapping the two String arguments maxId and contains
     * still compiles but sends each value under the other's name.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/suppliers" )
    Single<WFMGetSuppliersRequest.Response.Body> listSuppliers( @Path( "accountUid" ) String accountUid,
                                                                @Query( "maxId" ) String maxId,
                                                                @Query( "perPage" ) Integer perPage,
                                                                @Query( "contains" ) String contains,
                                                                @Query( "since" ) Integer lastSyncTime );

    /**
     * This reads one job by id and follows the same Response-type pattern as getClientDetails.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}" )
    Single<WFMGetJobDetailsRequest.Response> getJobDetails( @Path( "accountUid" ) String accountUid,
                                                            @Path( "jobId" ) long jobId );

    /**
     * This account-level call takes no paging arguments, so no maxId, perPage or since is ever
     * sent.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/job-statuses" )
    Single<WFMGetJobStatusCodesRequest.Response> getJobStatusCodes( @Path( "accountUid" ) String accountUid );

    /**
     * It lists a client's jobs under the /mobile prefix. The /activity prefix has a separate
     * listJobsOfClient that takes a boxed Long clientId and no contains.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/clients/{clientId}/jobs" )
    Single<WFMGetClientJobsRequest.Response.Body> listClientJobs( @Path( "accountUid" ) String accountUid,
                                                                  @Path( "clientId" ) long clientId,
                                                                  @Query( "maxId" ) String maxId,
                                                                  @Query( "perPage" ) Integer perPage,
                                                                  @Query( "contains" ) String contains,
                                                                  @Query( "since" ) Integer lastSyncTime );

    /**
     * The route is /staff/jobs/{jobId}, not /jobs/{jobId}/staff as in listStaffOfJob. It emits the
     * same Body type as listAssignedJobStaff and listAvailableJobStaff.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/staff/jobs/{jobId}" )
    Single<WFMGetAvailableAssignedJobStaffRequest.Response.Body> getJobStaffOverview( @Path( "accountUid" ) String accountUid,
                                                                                      @Path( "jobId" ) long jobId,
                                                                                      @Query( "maxId" ) String maxId,
                                                                                      @Query( "perPage" ) Integer perPage,
                                                                                      @Query( "since" ) Integer lastSyncTime );

    @GET( "/mobile/v3/accounts/{accountUid}/staff/jobs/{jobId}/tasks/{jobtaskId}" )
    Single<WFMGetAvailableAllocatedJobTaskStaffRequest.Response.Body> getJobTaskStaffOverview( @Path( "accountUid" ) String accountUid,
                                                                                               @Path( "jobId" ) long jobId,
                                                                                               @Path( "jobtaskId" ) long jobtaskId,
                                                                                               @Query( "maxId" ) String maxId,
                                                                                               @Query( "perPage" ) Integer perPage,
                                                                                               @Query( "since" ) Integer lastSyncTime );


    /**
     * It fetches one task into ResponseWithoutTask. The variant that includes staff is a separate
     * method because there the flag is fixed in the URL string, not passed as an argument.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks/{taskId}" )
    Single<WFMGetJobTaskRequest.ResponseWithoutTask> getJobTask( @Path( "accountUid" ) String accountUid,
                                                                               @Path( "jobId" ) long jobId,
                                                                               @Path( "taskId" ) long taskId );

    /**
     * The query string is written into the relative URL, which Retrofit accepts as long as the
     * query part holds no {placeholder}. Every call therefore sends includeStaff=true, and the
     * reply maps to ResponseWithStaff.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks/{taskId}?includeStaff=true" )
    Single<WFMGetJobTaskRequest.ResponseWithStaff> getJobTaskWithStaff( @Path("accountUid") String accountUid,
                                                                        @Path("jobId") long jobId,
                                                                        @Path("taskId") long taskId );

    /**
     * The task list of a job takes maxId, perPage, contains and since in the same order as
     * listClients.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks" )
    Single<WFMGetJobTasksRequest.Response.Body> listJobTasks( @Path( "accountUid" ) String accountUid,
                                                              @Path( "jobId" ) long jobId,
                                                              @Query( "maxId" ) String maxId,
                                                              @Query( "perPage" ) Integer perPage,
                                                              @Query( "contains" ) String contains,
                                                              @Query( "since" ) Integer lastSyncTime );


    /**
     * It creates a cost on a job. The body is serialized by the converter configured on the
     * Retrofit instance, and the created cost is emitted as WFMJsonCost.
     */
    @POST( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/costs" )
    Single<WFMJsonCost> addCost( @Path( "accountUid" ) String accountUid,
                                 @Path( "jobId" ) long jobId,
                                 @Body WFMCostBody body );

    @DELETE( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks/{taskId}/todos/{todoId}" )
    Single<WFMJsonTodo> deleteTodo( @Path( "accountUid" ) String accountUid,
                                    @Path( "jobId" ) long jobId,
                                    @Path( "taskId" ) long taskId,
                                    @Path( "todoId" ) long todoId );

    /**
     * This replaces a cost with PUT and a separate WFMUpdateCostBody, so the create and update
     * payloads are distinct types.
     */
    @PUT( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/costs/{costId}" )
    Single<WFMJsonCost> updateCost( @Path( "accountUid" ) String accountUid,
                                    @Path( "jobId" ) long jobId,
                                    @Path( "costId" ) long costId,
                                    @Body WFMUpdateCostBody body );

    /**
     * The cost list of a job takes the same maxId, perPage, contains, since order as listJobTasks.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/costs" )
    Single<WFMGetJobCostsRequest.Response.Body> listJobCosts( @Path( "accountUid" ) String accountUid,
                                                                @Path( "jobId" ) long jobId,
                                                                @Query( "maxId" ) String maxId,
                                                                @Query( "perPage" ) Integer perPage,
                                                                @Query( "contains" ) String contains,
                                                                @Query( "since" ) Integer lastSyncTime );

    /**
     * The Java parameter is named limit but is sent as perPage, and there is no maxId or since to
     * send. For example, limit 10 with contains null gives /cost-types?perPage=10.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/cost-types" )
    Single<WFMQueryCostTypesRequest.Response.Body> queryCostTypes( @Path( "accountUid" ) String accountUid,
                                                                   @Query( "perPage" ) Integer limit,
                                                                   @Query( "contains" ) String contains );


    /**
     * Account-level task types use the shared paging parameters but have no contains.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/task-types" )
    Single<WFMGetTaskTypesRequest.Response.Body> listTaskTypes( @Path( "accountUid" ) String accountUid,
                                                           @Query( "maxId" ) String maxId,
                                                           @Query( "perPage" ) Integer perPage,
                                                           @Query( "since" ) Integer lastSyncTime );

    /**
     * It adds a task to a job and emits WFMJsonTask, the same type that partialUpdateTask and
     * updateTask emit.
     */
    @POST( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks" )
    Single<WFMJsonTask> addTask( @Path( "accountUid" ) String accountUid,
                                 @Path( "jobId" ) long jobId,
                                 @Body WFMAddTaskBody body );

    /**
     * This is a PATCH with WFMPartialUpdateTaskBody. includeStaff is a boxed Boolean: null leaves
     * it off, TRUE sends includeStaff=true and FALSE sends includeStaff=false.
     */
    @PATCH( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks/{taskId}" )
    Single<WFMJsonTask> partialUpdateTask( @Path( "accountUid" ) String accountUid,
                                           @Path( "jobId" ) long jobId,
                                           @Path( "taskId" ) long taskId,
                                           @Query( "includeStaff" ) Boolean includeStaff,
                                           @Body WFMPartialUpdateTaskBody body );

    /**
     * It uses PUT on the same URL as partialUpdateTask; only the verb and the body type differ, so
     * the choice of method decides which body the server receives.
     */
    @PUT( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks/{taskId}" )
    Single<WFMJsonTask> updateTask( @Path( "accountUid" ) String accountUid,
                                    @Path( "jobId" ) long jobId,
                                    @Path( "taskId" ) long taskId,
                                    @Query( "includeStaff" ) Boolean includeStaff,
                                    @Body WFMUpdateTaskBody body );

    @POST( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks/{taskId}/staff/{staffId}" )
    Single<Response<Void>> assignStaffToTask( @Path( "accountUid" ) String accountUid,
                                              @Path( "jobId" ) long jobId,
                                              @Path( "taskId" ) long taskId,
                                              @Path( "staffId" ) long staffId,
                                              @Body String body );

    /**
     * Removal is a DELETE on the assign URL with no body. Like assignStaffToTask, it reports
     * failure through the Response status rather than through an error.
     */
    @DELETE( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks/{taskId}/staff/{staffId}" )
    Single<Response<Void>> removeStaffFromTask( @Path( "accountUid" ) String accountUid,
                                                @Path( "jobId" ) long jobId,
                                                @Path( "taskId" ) long taskId,
                                                @Path( "staffId" ) long staffId );

    /**
     * This is the job-level counterpart of assignStaffToTask with the same contract: check the
     * Response status, and never pass a null body.
     */
    @POST( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/staff/{staffId}" )
    Single<Response<Void>> assignStaffToJob( @Path( "accountUid" ) String accountUid,
                                             @Path( "jobId" ) long jobId,
                                             @Path( "staffId" ) long staffId,
                                             @Body String body );

    /**
     * For the job-level removal, the Void body is discarded, so only the status code and headers
     * are available to the caller.
     */
    @DELETE( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/staff/{staffId}" )
    Single<Response<Void>> removeStaffFromJob( @Path( "accountUid" ) String accountUid,
                                               @Path( "jobId" ) long jobId,
                                               @Path( "staffId" ) long staffId );

    /**
     * Notes of a job use the shared paging parameters with no contains.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/notes" )
    Single<WFMGetJobNotesRequest.Response.Body> listJobNotes( @Path( "accountUid" ) String accountUid,
                                                              @Path( "jobId" ) long jobId,
                                                              @Query( "maxId" ) String maxId,
                                                              @Query( "perPage" ) Integer perPage,
                                                              @Query( "since" ) Integer lastSyncTime );

    /**
     * It reads one note by id; addComment nests under the same note path.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/notes/{noteId}" )
    Single<WFMGetJobNoteRequest.Response> getJobNote( @Path( "accountUid" ) String accountUid,
                                                      @Path( "jobId" ) long jobId,
                                                      @Path( "noteId" ) long noteId );

    /**
     * It creates a note on a job and emits the created WFMJsonNote.
     */
    @POST( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/notes" )
    Single<WFMJsonNote> addNote( @Path( "accountUid" ) String accountUid,
                                 @Path( "jobId" ) long jobId,
                                 @Body WFMNoteBody body );

    @POST( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks/{taskId}/todos" )
    Single<WFMJsonTodo> addTodo( @Path( "accountUid" ) String accountUid,
                                 @Path( "jobId" ) long jobId,
                                 @Path( "taskId" ) long taskId,
                                 @Body WFMTodoBody body );

    /**
     * The update uses its own WFMUpdateTodoBody on the same four-id URL that deleteTodo targets.
     */
    @PUT( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/tasks/{taskId}/todos/{todoId}" )
    Single<WFMJsonTodo> updateTodo( @Path( "accountUid" ) String accountUid,
                                    @Path( "jobId" ) long jobId,
                                    @Path( "taskId" ) long taskId,
                                    @Path( "todoId" ) long todoId,
                                    @Body WFMUpdateTodoBody body );

    /**
     * Comments hang off a note, so the URL nests the job and then the note before /comments.
     */
    @POST( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/notes/{noteId}/comments" )
    Single<WFMJsonComment> addComment( @Path( "accountUid" ) String accountUid,
                                       @Path( "jobId" ) long jobId,
                                       @Path( "noteId" ) long noteId,
                                       @Body WFMCommentBody body );

    /**
     * Milestones of a job use the shared paging parameters with no contains.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/milestones" )
    Single<WFMGetJobMilestonesRequest.Response.Body> listJobMilestones( @Path( "accountUid" ) String accountUid,
                                                                        @Path( "jobId" ) long jobId,
                                                                        @Query( "maxId" ) String maxId,
                                                                        @Query( "perPage" ) Integer perPage,
                                                                        @Query( "since" ) Integer lastSyncTime );

    @PUT( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/milestones/{milestone}" )
    Single<WFMJsonMilestone> updateMilestone( @Path( "accountUid" ) String accountUid,
                                              @Path( "jobId" ) long jobId,
                                              @Path( "milestone" ) long milestone,
                                              @Body WFMMilestoneBody body );

    // Filtering endpoints
    @GET( "/mobile/v3/accounts/{accountUid}/filtering/by-job/types" )
    Single<WFMGetJobFilterTypesRequest.Response> getJobFilterTypes( @Path( "accountUid" ) String accountUid );

    /**
     * Both createFilter and updateFilter send WFMFilterBody; create POSTs to the filters
     * collection, and update PUTs to one filter.
     */
    @POST( "/mobile/v3/accounts/{accountUid}/filtering/by-job/filters" )
    Single<WFMJsonFilter> createFilter( @Path( "accountUid" ) String accountUid,
                                        @Body WFMFilterBody body );

    @PUT( "/mobile/v3/accounts/{accountUid}/filtering/by-job/filters/{filter_id}" )
    Single<WFMJsonFilter> updateFilter( @Path( "accountUid" ) String accountUid,
                                        @Path( "filter_id" ) long filterId,
                                        @Body WFMFilterBody body );

    /**
     * It reads one saved filter. The id is a long here but an Integer in listJobs.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/filtering/by-job/filters/{filter_id}" )
    Single<WFMJsonFilter> getFilter( @Path( "accountUid" ) String accountUid,
                                     @Path( "filter_id" ) long filterId );

    /**
     * This reads the stopwatch the route calls current into its own WFMJsonCurrentStopwatch type
     * rather than the WFMJsonTimeEntry used by the other stopwatch calls.
     */
    @GET( "/timer/v3/accounts/{accountUid}/stopwatches/current" )
    Single<WFMJsonCurrentStopwatch> getCurrentStopwatch( @Path( "accountUid" ) String accountUid );

    /**
     * It reads a stopwatch by id into the WFMJsonTimeEntry type shared by the draft and
     * submitted-time calls.
     */
    @GET( "/timer/v3/accounts/{accountUid}/stopwatches/{stopwatchId}" )
    Single<WFMJsonTimeEntry> getStopwatch( @Path( "accountUid" ) String accountUid,
                                           @Path( "stopwatchId" ) long stopwatchId );

    /**
     * Every body-carrying timer call uses WFMTimeEntryDataBody, except submitTimeEntry, which
     * sends WFMSubmitTimeBody.
     */
    @PUT( "/timer/v3/accounts/{accountUid}/stopwatches/{stopwatchId}" )
    Single<WFMJsonTimeEntry> updateStopwatch( @Path( "accountUid" ) String accountUid,
                                              @Path( "stopwatchId" ) long stopwatchId,
                                              @Body WFMTimeEntryDataBody body );

    /**
     * Deleting a stopwatch still emits a WFMJsonTimeEntry parsed from the reply.
     */
    @DELETE( "/timer/v3/accounts/{accountUid}/stopwatches/{stopwatchId}" )
    Single<WFMJsonTimeEntry> deleteStopwatch( @Path( "accountUid" ) String accountUid,
                                              @Path( "stopwatchId" ) long stopwatchId );

    /**
     * It starts a stopwatch by POST to the collection and emits the created entry. Its id is the
     * stopwatchId that the get, update, delete and stop-and-submit calls take.
     */
    @POST( "/timer/v3/accounts/{accountUid}/stopwatches" )
    Single<WFMJsonTimeEntry> startStopwatch( @Path( "accountUid" ) String accountUid,
                                             @Body WFMTimeEntryDataBody timeEntryDataBody );

    /**
     * Stopping and submitting happen in one POST to a sub-resource of the stopwatch. The call
     * carries entry data and emits WFMStopTimeEntryRequest.Response instead of WFMJsonTimeEntry.
     */
    @POST( "/timer/v3/accounts/{accountUid}/stopwatches/{stopwatchId}/stop-and-submit" )
    Single<WFMStopTimeEntryRequest.Response> stopAndSubmitStopwatch( @Path( "accountUid" ) String accountUid,
                                             @Path( "stopwatchId" ) long stopwatchId,
                                             @Body WFMTimeEntryDataBody timeEntryDataBody );

    /**
     * Drafts form a collection separate from stopwatches and submitted time; the create, get,
     * update and delete calls for drafts are each keyed by a long id.
     */
    @POST( "/timer/v3/accounts/{accountUid}/drafts" )
    Single<WFMJsonTimeEntry> createTimeEntryDraft( @Path( "accountUid" ) String accountUid,
                                                           @Body WFMTimeEntryDataBody timeEntryDataBody );

    /**
     * The draft is deleted by id, and the Single emits the reply parsed as WFMJsonTimeEntry.
     */
    @DELETE( "/timer/v3/accounts/{accountUid}/drafts/{id}" )
    Single<WFMJsonTimeEntry> deleteTimeEntryDraft( @Path( "accountUid" ) String accountUid,
                                                   @Path( "id" ) long id );

    /**
     * This replaces a draft with PUT and WFMTimeEntryDataBody.
     */
    @PUT( "/timer/v3/accounts/{accountUid}/drafts/{id}" )
    Single<WFMJsonTimeEntry> updateTimeEntryDraft( @Path( "accountUid" ) String accountUid,
                                          @Path( "id" ) long id,
                                          @Body WFMTimeEntryDataBody body );

    /**
     * Reads a submitted entry.
     */
    @GET( "/timer/v3/accounts/{accountUid}/time/{id}" )
    Single<WFMJsonTimeEntry> getTimeEntry( @Path( "accountUid" ) String accountUid,
                                           @Path( "id" ) long id );

    /**
     * It reads from /drafts, while getTimeEntry reads from /time, so the route, not the id
     * argument, decides which collection is read.
     */
    @GET( "/timer/v3/accounts/{accountUid}/drafts/{id}" )
    Single<WFMJsonTimeEntry> getTimeEntryDraft( @Path( "accountUid" ) String accountUid,
                                           @Path( "id" ) long id );

    /**
     * This replaces a submitted entry, as updateTimeEntryDraft does for drafts.
     */
    @PUT( "/timer/v3/accounts/{accountUid}/time/{id}" )
    Single<WFMJsonTimeEntry> updateTimeEntry( @Path( "accountUid" ) String accountUid,
                                              @Path( "id" ) long id,
                                              @Body WFMTimeEntryDataBody body );

    /**
     * It deletes a submitted entry and emits the reply as WFMJsonTimeEntry.
     */
    @DELETE( "/timer/v3/accounts/{accountUid}/time/{id}" )
    Single<WFMJsonTimeEntry> deleteTimeEntry( @Path( "accountUid" ) String accountUid,
                                           @Path( "id" ) long id );

    /**
     * It POSTs WFMSubmitTimeBody straight to /time, without a stopwatch id or draft id in the URL.
     */
    @POST( "/timer/v3/accounts/{accountUid}/time" )
    Single<WFMJsonTimeEntry> submitTimeEntry( @Path( "accountUid" ) String accountUid,
                                              @Body WFMSubmitTimeBody body );

    /**
     * This is a fixed route for today; getDailyView takes an explicit day instead.
     */
    @GET( "/timer/v3/accounts/{accountUid}/days/today" )
    Single<WFMGetDailyViewTodayRequest.Response> getDailyViewToday( @Path( "accountUid" ) String accountUid );

    /**
     * The date string is URL-encoded and inserted with no parsing or validation here, so the
     * caller owns its format.
     */
    @GET( "/timer/v3/accounts/{accountUid}/days/{date}" )
    Single<WFMGetDailyViewRequest.Response> getDailyView( @Path( "accountUid" ) String accountUid,
                                                          @Path( "date" ) String date );

    /**
     * This is a fixed route for the current week, alongside getWeeklyView for a chosen week.
     */
    @GET( "/timer/v3/accounts/{accountUid}/weeks/current" )
    Single<WFMGetWeeklyViewCurrentRequest.Response> getCurrentWeeklyView( @Path( "accountUid" ) String accountUid );

    /**
     * Two placeholders share one segment around a literal W. Integers are written with toString,
     * so weekNumber 5 yields W5 with no leading zero, and a null year or weekNumber makes Retrofit
     * throw before anything is sent.
     */
    @GET( "/timer/v3/accounts/{accountUid}/weeks/{year}W{weekNumber}" )
    Single<WFMGetWeeklyViewRequest.Response> getWeeklyView( @Path( "accountUid" ) String accountUid,
                                                            @Path( "year" ) Integer year,
                                                            @Path( "weekNumber" ) Integer weekNumber );

    /**
     * It differs from getJobStaffOverview only in the trailing /assigned segment and shares its
     * Body type and paging parameters.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/staff/jobs/{jobId}/assigned" )
    Single<WFMGetAvailableAssignedJobStaffRequest.Response.Body> listAssignedJobStaff( @Path( "accountUid" ) String accountUid,
                                                                                       @Path( "jobId" ) long jobId,
                                                                                       @Query( "maxId" ) String maxId,
                                                                                       @Query( "perPage" ) Integer perPage,
                                                                                       @Query( "since" ) Integer lastSyncTime );

    /**
     * This is the sibling of listAssignedJobStaff ending in /available, with the same Body type
     * and arguments.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/staff/jobs/{jobId}/available" )
    Single<WFMGetAvailableAssignedJobStaffRequest.Response.Body> listAvailableJobStaff( @Path( "accountUid" ) String accountUid,
                                                                                        @Path( "jobId" ) long jobId,
                                                                                        @Query( "maxId" ) String maxId,
                                                                                        @Query( "perPage" ) Integer perPage,
                                                                                        @Query( "since" ) Integer lastSyncTime );

    /**
     * It differs from getJobTaskStaffOverview only in the trailing /allocated segment and shares
     * its Body type and paging parameters.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/staff/jobs/{jobId}/tasks/{jobtaskId}/allocated" )
    Single<WFMGetAvailableAllocatedJobTaskStaffRequest.Response.Body> listAllocatedJobTaskStaff( @Path( "accountUid" ) String accountUid,
                                                                                        @Path( "jobId" ) long jobId,
                                                                                        @Path( "jobtaskId" ) long jobtaskId,
                                                                                        @Query( "maxId" ) String maxId,
                                                                                        @Query( "perPage" ) Integer perPage,
                                                                                        @Query( "since" ) Integer lastSyncTime );

    /**
     * This is the sibling of listAllocatedJobTaskStaff ending in /available, with the same
     * arguments.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/staff/jobs/{jobId}/tasks/{jobtaskId}/available" )
    Single<WFMGetAvailableAllocatedJobTaskStaffRequest.Response.Body> listAvailableJobTaskStaff( @Path( "accountUid" ) String accountUid,
                                                                                                 @Path( "jobId" ) long jobId,
                                                                                                 @Path( "jobtaskId" ) long jobtaskId,
                                                                                                 @Query( "maxId" ) String maxId,
                                                                                                 @Query( "perPage" ) Integer perPage,
                                                                                                 @Query( "since" ) Integer lastSyncTime );

    /**
     * The /activity listings have their own response types and take only the paging parameters,
     * never contains.
     */
    @GET( "/activity/v3/accounts/{accountUid}/jobs" )
    Single<WFMActivitiesListJobsRequest.Response.Body> listActivityJobs( @Path( "accountUid" ) String accountUid,
                                                                         @Query( "maxId" ) String maxId,
                                                                         @Query( "perPage" ) Integer perPage,
                                                                         @Query( "since" ) Integer lastSyncTime );

    /**
     * clientId is a boxed Long, but Retrofit throws IllegalArgumentException for a null path
     * value, so it must still be non-null.
     */
    @GET( "/activity/v3/accounts/{accountUid}/clients/{clientId}/jobs" )
    Single<WFMActivitiesListJobsOfClientRequest.Response.Body> listJobsOfClient( @Path( "accountUid" ) String accountUid,
                                                                                 @Path( "clientId" ) Long clientId,
                                                                                 @Query( "maxId" ) String maxId,
                                                                                 @Query( "perPage" ) Integer perPage,
                                                                                 @Query( "since" ) Integer lastSyncTime );

    /**
     * Clients under /activity are listed with only maxId, perPage and since.
     */
    @GET( "/activity/v3/accounts/{accountUid}/clients" )
    Single<WFMActivitiesListClientsRequest.Response.Body> listActivityClients( @Path( "accountUid" ) String accountUid,
                                                                         @Query( "maxId" ) String maxId,
                                                                         @Query( "perPage" ) Integer perPage,
                                                                         @Query( "since" ) Integer lastSyncTime );

    /**
     * Both clientId and jobId are boxed Longs, and as path values neither may be null.
     */
    @GET( "/activity/v3/accounts/{accountUid}/clients/{clientId}/jobs/{jobId}/tasks" )
    Single<WFMActivitiesListTasksOfJobAndClientRequest.Response.Body> listTasksOfJobAndClient( @Path( "accountUid" ) String accountUid,
                                                                                               @Path( "clientId" ) Long clientId,
                                                                                               @Path( "jobId" ) Long jobId,
                                                                                 @Query( "maxId" ) String maxId,
                                                                                 @Query( "perPage" ) Integer perPage,
                                                                                 @Query( "since" ) Integer lastSyncTime );

    /**
     * It is a PUT on the same yearWweek URL that getWeeklyView reads, with the same unpadded week
     * numbers, and emits the week as WFMJsonWeekData.
     */
    @PUT( "/timer/v3/accounts/{accountUid}/weeks/{year}W{weekNumber}" )
    Single<WFMJsonWeekData> updateWeekSubmittedStatus( @Path( "accountUid" ) String accountUid,
                                                       @Path( "year" ) Integer year,
                                                       @Path( "weekNumber" ) Integer weekNumber,
                                                       @Body WFMWeekSubmittedStatusBody submittedStatusBody );

    /**
     * path fills a single placeholder. With default encoding, Retrofit percent-encodes a slash, so
     * a nested folder such as a/b is sent as a%2Fb rather than as two segments.
     */
    @GET( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/documents/tree/{path}" )
    Single<WFMGetJobDocumentsRequest.Response> getJobDocumentTree( @Path( "accountUid" ) String accountUid,
                                                                   @Path( "jobId" ) long jobId,
                                                                   @Path( "path" ) String path );

    /**
     * The RequestBody supplies its own content type and length, and the reply comes back as an
     * unconverted ResponseBody that the caller must close. The fixed headers accept text in any
     * form and ask for an uncompressed reply, and path is encoded as in getJobDocumentTree.
     */
    @Headers( { "Accept: text/*, text/html, text/html;level=1, */*",
                "Accept-Encoding: identity" } )
    @POST( "/mobile/v3/accounts/{accountUid}/jobs/{jobId}/documents/content/{path}" )
    Single<ResponseBody> uploadDocumentContent( @Path( "accountUid" ) String accountUid,
                                                @Path( "jobId" ) long jobId,
                                                @Path( "path" ) String path,
                                                @Body RequestBody body );
}
