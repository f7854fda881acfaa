/*
 * Every exchange here is a pair: run queues one canned answer and blocks on the call, then sent
 * takes the oldest recorded request and compares its method, path, query and body. One static
 * server serves the whole class, so those pairs must stay one-for-one and in order. An extra or
 * missing sent shifts every later comparison onto the wrong request, even in another test. Answers
 * also check that JSON keys land in the matching model fields and that missing keys are tolerated.
 */
package com.norririx.android.network;

import com.norririx.android.WFMApplication;
import com.norririx.android.network.model.WFMJsonStaff;
import com.norririx.android.network.model.WFMJsonTimeEntry;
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

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each job of the API through the service that WFMApplication builds, with wfm.api.url pointed at
 * a MockWebServer before the app starts. JSON is written with ' for ".
 */
@RunWith( RobolectricTestRunner.class )
public class WFMApiServiceTest {
    /**
     * The account id goes first to every account-scoped call; M, T and the literal paths in
     * accounts and activityLists embed the same id, so they must change together.
     */
    private static final String A = "acc-1";
    private static final String M = "/mobile/v3/accounts/acc-1";
    private static final String T = "/timer/v3/accounts/acc-1";
    /**
     * This is the exact expected text for a body filled by entry(), compared character by
     * character, so key order and number format must match what Gson writes for
     * WFMTimeEntryDataBody.
     */
    private static final String ENTRY = "{'jobId':1,'taskId':2,'date':'2026-12-14','minutes':45,'note':'Audit'}";
    private static MockWebServer server;
    private WFMApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // Retrofit requires a base URL that ends in '/', which url("/") supplies, and onCreate
        // reads this property only once, when it builds the service.
        System.setProperty( "wfm.api.url", server.url( "/" ).toString() );
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // The property is cleared so later test classes in the same JVM build the service against
        // the production URL again.
        System.clearProperty( "wfm.api.url" );
        server.shutdown();
    }

    @Before
    public void getService() {
        api = ( ( WFMApplication ) RuntimeEnvironment.getApplication() ).getApiService();
    }

    /**
     * For example, {'id':9} turns into {"id":9}; an apostrophe inside a value would be turned into
     * a quote as well, so test data cannot contain one.
     */
    private static String json( String quoted ) {
        return quoted.replace( '\'', '"' );
    }

    /**
     * The answer is queued first because blockingGet subscribes and waits on this same thread, and
     * the Single does nothing before that. With an empty queue, the call would wait for a reply
     * that nothing could add.
     */
    private static <T> T run( Single<T> call, String answer ) {
        server.enqueue( new MockResponse().setBody( json( answer ) ) );
        return call.blockingGet();
    }

    private static RecordedRequest sent( String request ) throws InterruptedException {
        // takeRequest returns the oldest unread request and waits if none has arrived yet; getPath
        // includes the query string, so the expected text checks the parameters and their order
        // too.
        RecordedRequest recorded = server.takeRequest();
        assertEquals( request, recorded.getMethod() + " " + recorded.getPath() );
        return recorded;
    }

    private static void sent( String request, String body ) throws InterruptedException {
        // The whole body is read as UTF-8 and compared as exact text after the quotes are
        // converted.
        assertEquals( json( body ), sent( request ).getBody().readUtf8() );
    }

    /**
     * This is the shared check for the staff endpoints. The wildcard accepts any Single whose list
     * type extends List<WFMJsonStaff>, such as the ArrayList-based Body classes. The second canned
     * entry has no email key, and fields are read from both entries.
     */
    private static void staffList( Single<? extends List<WFMJsonStaff>> call, String request ) throws Exception {
        List<WFMJsonStaff> staff = run( call, "[{'id':7,'name':'Ann','email':'ann@x.test'},{'id':8,'name':'Bo'}]" );
        sent( request );
        assertEquals( "ann@x.test", staff.get( 0 ).email );
        assertEquals( 8, staff.get( 1 ).id );
    }

    /**
     * This is the shared check for stopwatch, draft and time calls, and the wildcard accepts
     * subtypes of WFMJsonTimeEntry. The canned answer has no note key, and only id and minutes are
     * asserted.
     */
    private static void timeEntry( Single<? extends WFMJsonTimeEntry> call, String request, String body ) throws Exception {
        WFMJsonTimeEntry entry = run( call, "{'id':9,'jobId':1,'taskId':2,'date':'2026-12-14','minutes':45}" );
        sent( request, body );
        assertEquals( 9, entry.id );
        assertEquals( 45, entry.minutes );
    }

    /**
     * It sets the same five values as ENTRY and returns the same object. The type parameter keeps
     * the caller's subtype, so a WFMSubmitTimeBody stays that type instead of widening to its
     * parent.
     */
    private static <B extends WFMTimeEntryDataBody> B entry( B body ) {
        body.jobId = 1;
        body.taskId = 2;
        body.date = "2026-12-14";
        body.minutes = 45;
        body.note = "Audit";
        return body;
    }

    @Test
    public void accounts() throws Exception {
        // listAccounts is the only call here without an account id, and it sits under /auth along
        // with the configuration and settings calls that follow.
        var accounts = run( api.listAccounts(), "[{'uid':'acc-1','name':'One'},{'uid':'acc-2','name':'Two'}]" );
        sent( "GET /auth/v3/accounts" );
        assertEquals( "Two", accounts.get( 1 ).name );
        var configuration = run( api.getAccountConfiguration( A ), "{'uid':'acc-1','name':'One','staffId':7}" );
        sent( "GET /auth/v3/accounts/acc-1" );
        assertEquals( "acc-1", configuration.uid );
        assertEquals( 7, configuration.staffId );
        var settings = run( api.getSettings( A ), "{'currency':'NZD','timeZone':'Pacific/Auckland'}" );
        sent( "GET /auth/v3/accounts/acc-1/settings" );
        assertEquals( "NZD", settings.currency );
    }

    @Test
    public void jobs() throws Exception {
        var jobs = run( api.listJobs( A, "90", 2, 1700000000, 4 ),
                "[{'id':1,'number':'J1','name':'Audit','clientId':3,'status':'Open'},{'id':2,'clientId':4}]" );
        // Positional arguments "90", 2, 1700000000 and 4 become maxId, perPage, since and
        // filterId, in that order on the URL.
        sent( "GET " + M + "/jobs?maxId=90&perPage=2&since=1700000000&filterId=4" );
        assertEquals( "J1", jobs.get( 0 ).number );
        assertEquals( 4, jobs.get( 1 ).clientId );
        // When every optional argument is null, the URL has no query string at all, because
        // Retrofit drops null query parameters instead of sending them empty.
        run( api.listJobs( A, null, null, null, null ), "[]" );
        sent( "GET " + M + "/jobs" );
        var job = run( api.getJobDetails( A, 1 ), "{'id':1,'name':'Audit','status':'Open'}" );
        sent( "GET " + M + "/jobs/1" );
        assertEquals( "Open", job.status );
        var codes = run( api.getJobStatusCodes( A ), "['Open','Closed']" );
        sent( "GET " + M + "/job-statuses" );
        assertEquals( Arrays.asList( "Open", "Closed" ), codes );
        var clientJobs = run( api.listClientJobs( A, 3, null, 10, "aud", null ), "[{'id':1},{'id':5}]" );
        // The null maxId and since drop out, so 10 and "aud" leave only perPage=10&contains=aud.
        sent( "GET " + M + "/clients/3/jobs?perPage=10&contains=aud" );
        assertEquals( 5, clientJobs.get( 1 ).id );
    }

    @Test
    public void clientsAndSuppliers() throws Exception {
        var clients = run( api.listClients( A, "50", 2, "smith & co", 17 ), "[{'id':3,'name':'Smith'},{'id':4,'email':'b@x.test'}]" );
        // Query values are percent-encoded: spaces become %20 and the ampersand becomes %26, so it
        // cannot split the parameter in two.
        sent( "GET " + M + "/clients?maxId=50&perPage=2&contains=smith%20%26%20co&since=17" );
        assertEquals( "b@x.test", clients.get( 1 ).email );
        var client = run( api.getClientDetails( A, 3 ), "{'id':3,'name':'Smith','email':'s@x.test'}" );
        sent( "GET " + M + "/clients/3" );
        assertEquals( "s@x.test", client.email );
        var suppliers = run( api.listSuppliers( A, null, null, "ink", null ), "[{'id':1,'name':'Inkwell'},{'id':2}]" );
        sent( "GET " + M + "/suppliers?contains=ink" );
        assertEquals( "Inkwell", suppliers.get( 0 ).name );
    }

    @Test
    public void staffLists() throws Exception {
        // The trailing arguments are maxId, perPage and since, and only the non-null ones reach
        // the URL. For example, null, null, 100 gives just ?since=100, while every null leaves no
        // query at all.
        staffList( api.listStaffOfJob( A, 5, "20", 5, 100 ), "GET " + M + "/jobs/5/staff?maxId=20&perPage=5&since=100" );
        staffList( api.listAccountStaff( A, null, 5, null ), "GET " + M + "/staff?perPage=5" );
        staffList( api.getJobStaffOverview( A, 5, null, null, null ), "GET " + M + "/staff/jobs/5" );
        staffList( api.listAssignedJobStaff( A, 5, null, null, null ), "GET " + M + "/staff/jobs/5/assigned" );
        staffList( api.listAvailableJobStaff( A, 5, null, null, 100 ), "GET " + M + "/staff/jobs/5/available?since=100" );
        staffList( api.getJobTaskStaffOverview( A, 5, 6, null, null, null ), "GET " + M + "/staff/jobs/5/tasks/6" );
        staffList( api.listAllocatedJobTaskStaff( A, 5, 6, null, null, null ), "GET " + M + "/staff/jobs/5/tasks/6/allocated" );
        staffList( api.listAvailableJobTaskStaff( A, 5, 6, "9", null, null ), "GET " + M + "/staff/jobs/5/tasks/6/available?maxId=9" );
    }

    @Test
    public void staffAssignment() throws Exception {
        // Assignment calls hand back a Response wrapper, checked with isSuccessful, instead of a
        // parsed body.
        assertTrue( run( api.assignStaffToJob( A, 5, 7, "assign" ), "" ).isSuccessful() );
        RecordedRequest assign = sent( "POST " + M + "/jobs/5/staff/7" );
        assertEquals( "assign", assign.getBody().readUtf8() );
        // text/plain shows the String went through the scalars converter, which is registered
        // ahead of Gson, so it is sent raw and not as a quoted JSON string.
        assertTrue( assign.getHeader( "Content-Type" ).startsWith( "text/plain" ) );
        assertTrue( run( api.removeStaffFromJob( A, 5, 7 ), "" ).isSuccessful() );
        sent( "DELETE " + M + "/jobs/5/staff/7" );
        run( api.assignStaffToTask( A, 5, 6, 7, "assign" ), "" );
        sent( "POST " + M + "/jobs/5/tasks/6/staff/7", "assign" );
        // This answer is queued directly because only a status is needed. Since the call yields
        // the Response wrapper, a 404 still succeeds as a Single and is read with code();
        // errorStatusFailsTheSingle shows how a plain body type makes a similar status throw.
        server.enqueue( new MockResponse().setResponseCode( 404 ) );
        assertEquals( 404, api.removeStaffFromTask( A, 5, 6, 7 ).blockingGet().code() );
        sent( "DELETE " + M + "/jobs/5/tasks/6/staff/7" );
    }

    @Test
    public void tasks() throws Exception {
        var tasks = run( api.listJobTasks( A, 5, null, 2, "rev", null ), "[{'id':6,'name':'Review','taskTypeId':2},{'id':7,'completed':true}]" );
        // null, 2, "rev", null after the job id yield only perPage=2&contains=rev.
        sent( "GET " + M + "/jobs/5/tasks?perPage=2&contains=rev" );
        assertEquals( 2, tasks.get( 0 ).taskTypeId );
        assertTrue( tasks.get( 1 ).completed );
        var task = run( api.getJobTask( A, 5, 6 ), "{'id':6,'name':'Review','estimatedMinutes':90}" );
        sent( "GET " + M + "/jobs/5/tasks/6" );
        assertEquals( 90, task.estimatedMinutes );
        var withStaff = run( api.getJobTaskWithStaff( A, 5, 6 ), "{'id':6,'staff':[{'id':7,'name':'Ann'},{'id':8}]}" );
        // The includeStaff=true variant fills the task's staff list from the nested array, and
        // each element becomes a WFMJsonStaff.
        sent( "GET " + M + "/jobs/5/tasks/6?includeStaff=true" );
        assertEquals( "Ann", withStaff.staff.get( 0 ).name );
        assertEquals( 8, withStaff.staff.get( 1 ).id );
        WFMAddTaskBody add = new WFMAddTaskBody();
        add.name = "Review";
        add.taskTypeId = 2;
        add.estimatedMinutes = 90;
        assertEquals( 6, run( api.addTask( A, 5, add ), "{'id':6}" ).id );
        sent( "POST " + M + "/jobs/5/tasks", "{'name':'Review','taskTypeId':2,'estimatedMinutes':90}" );
        WFMPartialUpdateTaskBody patch = new WFMPartialUpdateTaskBody();
        patch.completed = true;
        assertTrue( run( api.partialUpdateTask( A, 5, 6, false, patch ), "{'id':6,'completed':true}" ).completed );
        // The false argument becomes includeStaff=false. The partial body's name and
        // estimatedMinutes stay null, so Gson omits them and sends only completed.
        sent( "PATCH " + M + "/jobs/5/tasks/6?includeStaff=false", "{'completed':true}" );
        WFMUpdateTaskBody update = new WFMUpdateTaskBody();
        update.name = "Final review";
        update.estimatedMinutes = 30;
        assertEquals( "Final review", run( api.updateTask( A, 5, 6, null, update ), "{'id':6,'name':'Final review'}" ).name );
        // completed was never set, yet it goes out as false because WFMUpdateTaskBody uses
        // primitives. The null includeStaff leaves the query off entirely.
        sent( "PUT " + M + "/jobs/5/tasks/6", "{'name':'Final review','estimatedMinutes':30,'completed':false}" );
        var types = run( api.listTaskTypes( A, null, null, 100 ), "[{'id':1,'name':'Admin'},{'id':2,'name':'Review'}]" );
        sent( "GET " + M + "/task-types?since=100" );
        assertEquals( "Review", types.get( 1 ).name );
    }

    @Test
    public void todos() throws Exception {
        WFMTodoBody add = new WFMTodoBody();
        add.text = "Call client";
        assertEquals( 3, run( api.addTodo( A, 5, 6, add ), "{'id':3,'text':'Call client'}" ).id );
        sent( "POST " + M + "/jobs/5/tasks/6/todos", "{'text':'Call client'}" );
        WFMUpdateTodoBody update = new WFMUpdateTodoBody();
        update.text = "Called";
        update.completed = true;
        assertTrue( run( api.updateTodo( A, 5, 6, 3, update ), "{'id':3,'completed':true}" ).completed );
        sent( "PUT " + M + "/jobs/5/tasks/6/todos/3", "{'text':'Called','completed':true}" );
        assertEquals( "Called", run( api.deleteTodo( A, 5, 6, 3 ), "{'id':3,'text':'Called'}" ).text );
        sent( "DELETE " + M + "/jobs/5/tasks/6/todos/3" );
    }

    @Test
    public void costs() throws Exception {
        var costs = run( api.listJobCosts( A, 5, "9", null, null, null ), "[{'id':1,'quantity':2.5},{'id':2,'unitPrice':40}]" );
        sent( "GET " + M + "/jobs/5/costs?maxId=9" );
        // 'unitPrice':40 parses into the double field as 40.0, and the trailing 0 is the
        // assertEquals delta.
        assertEquals( 40, costs.get( 1 ).unitPrice, 0 );
        WFMCostBody add = new WFMCostBody();
        add.costTypeId = 4;
        add.description = "Filing";
        add.quantity = 2;
        add.unitPrice = 12.5;
        assertEquals( "Filing", run( api.addCost( A, 5, add ), "{'id':3,'description':'Filing'}" ).description );
        // Gson writes doubles with a decimal point, so a quantity of 2 goes out as 2.0 and the
        // expected text must say so.
        sent( "POST " + M + "/jobs/5/costs", "{'costTypeId':4,'description':'Filing','quantity':2.0,'unitPrice':12.5}" );
        WFMUpdateCostBody update = new WFMUpdateCostBody();
        update.description = "Filing fee";
        update.quantity = 1;
        assertEquals( 1, run( api.updateCost( A, 5, 3, update ), "{'id':3,'quantity':1}" ).quantity, 0 );
        // unitPrice was never set on the update body, but as a primitive double it is still sent
        // as 0.0.
        sent( "PUT " + M + "/jobs/5/costs/3", "{'description':'Filing fee','quantity':1.0,'unitPrice':0.0}" );
        var types = run( api.queryCostTypes( A, 5, "fee" ), "[{'id':4,'name':'Fee','unitPrice':12.5},{'id':5}]" );
        // The 5 lands in perPage here, not in the path as the job id it is elsewhere.
        sent( "GET " + M + "/cost-types?perPage=5&contains=fee" );
        assertEquals( 12.5, types.get( 0 ).unitPrice, 0 );
    }

    @Test
    public void notes() throws Exception {
        var notes = run( api.listJobNotes( A, 5, null, 2, null ), "[{'id':1,'title':'Kick-off'},{'id':2}]" );
        sent( "GET " + M + "/jobs/5/notes?perPage=2" );
        assertEquals( "Kick-off", notes.get( 0 ).title );
        var note = run( api.getJobNote( A, 5, 1 ), "{'id':1,'text':'Agenda','comments':[{'id':4,'text':'Done'},{'id':5}]}" );
        sent( "GET " + M + "/jobs/5/notes/1" );
        // The comments array in the answer fills the note's nested list, and each element becomes
        // a WFMJsonComment.
        assertEquals( "Done", note.comments.get( 0 ).text );
        WFMNoteBody add = new WFMNoteBody();
        add.title = "Kick-off";
        add.text = "Agenda";
        assertEquals( 1, run( api.addNote( A, 5, add ), "{'id':1}" ).id );
        sent( "POST " + M + "/jobs/5/notes", "{'title':'Kick-off','text':'Agenda'}" );
        WFMCommentBody comment = new WFMCommentBody();
        comment.text = "Done";
        assertEquals( 4, run( api.addComment( A, 5, 1, comment ), "{'id':4,'text':'Done'}" ).id );
        sent( "POST " + M + "/jobs/5/notes/1/comments", "{'text':'Done'}" );
    }

    @Test
    public void milestones() throws Exception {
        var milestones = run( api.listJobMilestones( A, 5, null, null, 100 ), "[{'id':1,'date':'2026-12-31'},{'id':2}]" );
        sent( "GET " + M + "/jobs/5/milestones?since=100" );
        assertEquals( "2026-12-31", milestones.get( 0 ).date );
        WFMMilestoneBody update = new WFMMilestoneBody();
        update.date = "2027-01-15";
        update.description = "Lodge";
        update.completed = true;
        assertTrue( run( api.updateMilestone( A, 5, 1, update ), "{'id':1,'completed':true}" ).completed );
        sent( "PUT " + M + "/jobs/5/milestones/1", "{'date':'2027-01-15','description':'Lodge','completed':true}" );
    }

    @Test
    public void jobFilters() throws Exception {
        // Filter types come back as a bare JSON array of strings and compare equal to a plain
        // List.
        var types = run( api.getJobFilterTypes( A ), "['status','clientId']" );
        sent( "GET " + M + "/filtering/by-job/types" );
        assertEquals( Arrays.asList( "status", "clientId" ), types );
        WFMFilterBody body = new WFMFilterBody();
        body.name = "Open jobs";
        body.type = "status";
        body.value = "Open";
        String stored = "{'id':4,'name':'Open jobs','type':'status','value':'Open'}";
        // One stored answer serves create, update and get, so each assertion reads a different
        // field of it.
        assertEquals( 4, run( api.createFilter( A, body ), stored ).id );
        sent( "POST " + M + "/filtering/by-job/filters", "{'name':'Open jobs','type':'status','value':'Open'}" );
        assertEquals( "Open", run( api.updateFilter( A, 4, body ), stored ).value );
        // updateFilter puts the filter id into the path and sends the whole body again.
        sent( "PUT " + M + "/filtering/by-job/filters/4", "{'name':'Open jobs','type':'status','value':'Open'}" );
        assertEquals( "status", run( api.getFilter( A, 4 ), stored ).type );
        sent( "GET " + M + "/filtering/by-job/filters/4" );
    }

    @Test
    public void stopwatch() throws Exception {
        // The answer carries running beside the usual time entry fields, and both kinds are read
        // back.
        var current = run( api.getCurrentStopwatch( A ), "{'id':9,'minutes':12,'running':true}" );
        sent( "GET " + T + "/stopwatches/current" );
        assertTrue( current.running );
        assertEquals( 12, current.minutes );
        // Each write builds a fresh body with entry() and expects the ENTRY text, and each call
        // gets the same canned time entry back.
        timeEntry( api.startStopwatch( A, entry( new WFMTimeEntryDataBody() ) ), "POST " + T + "/stopwatches", ENTRY );
        timeEntry( api.getStopwatch( A, 9 ), "GET " + T + "/stopwatches/9", "" );
        timeEntry( api.updateStopwatch( A, 9, entry( new WFMTimeEntryDataBody() ) ), "PUT " + T + "/stopwatches/9", ENTRY );
        timeEntry( api.deleteStopwatch( A, 9 ), "DELETE " + T + "/stopwatches/9", "" );
        // Stop-and-submit takes both the stopwatch id in the path and a full entry body.
        timeEntry( api.stopAndSubmitStopwatch( A, 9, entry( new WFMTimeEntryDataBody() ) ), "POST " + T + "/stopwatches/9/stop-and-submit", ENTRY );
    }

    @Test
    public void timeDrafts() throws Exception {
        // Drafts follow the same create, get, update and delete pattern as stopwatches, under the
        // /drafts prefix.
        timeEntry( api.createTimeEntryDraft( A, entry( new WFMTimeEntryDataBody() ) ), "POST " + T + "/drafts", ENTRY );
        timeEntry( api.getTimeEntryDraft( A, 9 ), "GET " + T + "/drafts/9", "" );
        timeEntry( api.updateTimeEntryDraft( A, 9, entry( new WFMTimeEntryDataBody() ) ), "PUT " + T + "/drafts/9", ENTRY );
        timeEntry( api.deleteTimeEntryDraft( A, 9 ), "DELETE " + T + "/drafts/9", "" );
    }

    @Test
    public void timeEntries() throws Exception {
        // submitTimeEntry takes the WFMSubmitTimeBody subtype, which adds no fields and so
        // serializes to the same ENTRY text.
        timeEntry( api.submitTimeEntry( A, entry( new WFMSubmitTimeBody() ) ), "POST " + T + "/time", ENTRY );
        timeEntry( api.getTimeEntry( A, 9 ), "GET " + T + "/time/9", "" );
        timeEntry( api.updateTimeEntry( A, 9, entry( new WFMTimeEntryDataBody() ) ), "PUT " + T + "/time/9", ENTRY );
        timeEntry( api.deleteTimeEntry( A, 9 ), "DELETE " + T + "/time/9", "" );
    }

    @Test
    public void dayAndWeekViews() throws Exception {
        // The total of 75 minutes is the 45 plus 30 of the two entries, but nothing here
        // recomputes the sum; only the parsed values are asserted.
        String day = "{'date':'2026-12-14','minutes':75,'timeEntries':[{'id':9,'minutes':45},{'id':10,'minutes':30}]}";
        var today = run( api.getDailyViewToday( A ), day );
        sent( "GET " + T + "/days/today" );
        assertEquals( 75, today.minutes );
        assertEquals( 30, today.timeEntries.get( 1 ).minutes );
        // A named day uses the same answer text and response shape as today.
        assertEquals( "2026-12-14", run( api.getDailyView( A, "2026-12-14" ), day ).date );
        sent( "GET " + T + "/days/2026-12-14" );
        String week = "{'year':2026,'weekNumber':7,'submitted':false,'minutes':600}";
        assertEquals( 600, run( api.getCurrentWeeklyView( A ), week ).minutes );
        sent( "GET " + T + "/weeks/current" );
        assertEquals( 7, run( api.getWeeklyView( A, 2026, 7 ), week ).weekNumber );
        // Year and week number share one path segment joined by W, and the week is unpadded, so
        // week 7 appears as W7.
        sent( "GET " + T + "/weeks/2026W7" );
        WFMWeekSubmittedStatusBody submitted = new WFMWeekSubmittedStatusBody();
        submitted.submitted = true;
        assertTrue( run( api.updateWeekSubmittedStatus( A, 2026, 7, submitted ), "{'year':2026,'submitted':true}" ).submitted );
        // The same week path takes a PUT whose body is only the submitted flag.
        sent( "PUT " + T + "/weeks/2026W7", "{'submitted':true}" );
    }

    @Test
    public void activityLists() throws Exception {
        // Activity endpoints use their own prefix, written out here because no constant holds it,
        // and it repeats the account id from A.
        String a = "/activity/v3/accounts/acc-1";
        var jobs = run( api.listActivityJobs( A, null, 2, null ), "[{'id':1,'clientId':3},{'id':2}]" );
        sent( "GET " + a + "/jobs?perPage=2" );
        assertEquals( 3, jobs.get( 0 ).clientId );
        var clients = run( api.listActivityClients( A, "9", null, null ), "[{'id':3},{'id':4,'name':'Bo'}]" );
        sent( "GET " + a + "/clients?maxId=9" );
        assertEquals( "Bo", clients.get( 1 ).name );
        var clientJobs = run( api.listJobsOfClient( A, 3L, null, null, null ), "[{'id':1},{'id':2}]" );
        sent( "GET " + a + "/clients/3/jobs" );
        assertEquals( 2, clientJobs.size() );
        var tasks = run( api.listTasksOfJobAndClient( A, 3L, 1L, null, null, 100 ), "[{'id':6,'name':'Review'},{'id':7}]" );
        // The client and job ids go into the path, and null, null, 100 leaves since as the only
        // parameter.
        sent( "GET " + a + "/clients/3/jobs/1/tasks?since=100" );
        assertEquals( "Review", tasks.get( 0 ).name );
    }

    @Test
    public void jobDocuments() throws Exception {
        var tree = run( api.getJobDocumentTree( A, 5, "Tax/2026" ), "[{'name':'2026','path':'Tax/2026','folder':true},{'name':'a.pdf'}]" );
        // The folder path is encoded as one segment, so its slash becomes %2F instead of splitting
        // into two segments.
        sent( "GET " + M + "/jobs/5/documents/tree/Tax%2F2026" );
        assertTrue( tree.get( 0 ).folder );
        assertFalse( tree.get( 1 ).folder );
        // A ready-made RequestBody bypasses Gson, and its bytes and media type go out unchanged.
        RequestBody content = RequestBody.create( MediaType.get( "application/pdf" ), new byte[] { 37, 80, 68, 70 } );
        // The answer is read as raw text with string(), so no JSON parsing is involved.
        assertEquals( "stored", run( api.uploadDocumentContent( A, 5, "Tax/a.pdf", content ), "stored" ).string() );
        RecordedRequest upload = sent( "POST " + M + "/jobs/5/documents/content/Tax%2Fa.pdf" );
        // Neither header is set by this test, so these checks pin exactly what the upload call
        // itself sends.
        assertEquals( "text/*, text/html, text/html;level=1, */*", upload.getHeader( "Accept" ) );
        assertEquals( "identity", upload.getHeader( "Accept-Encoding" ) );
        assertEquals( "application/pdf", upload.getHeader( "Content-Type" ) );
        // The uploaded bytes are read back as UTF-8 and compared as text.
        assertEquals( "%PDF", upload.getBody().readUtf8() );
    }

    @Test
    public void errorStatusFailsTheSingle() throws Exception {
        // This answer is queued by hand with only a status, because run would also set a body.
        server.enqueue( new MockResponse().setResponseCode( 500 ) );
        try {
            // getSettings yields a parsed body, so a 500 makes the Single fail with HttpException,
            // which blockingGet rethrows; fail() catches the case where the call returns instead.
            api.getSettings( A ).blockingGet();
            fail();
        } catch ( HttpException e ) {
            assertEquals( 500, e.code() );
        }
        // The failed call was still sent and recorded, so it must be taken here to keep the
        // request pairing in line for later tests.
        sent( "GET /auth/v3/accounts/acc-1/settings" );
    }
}
