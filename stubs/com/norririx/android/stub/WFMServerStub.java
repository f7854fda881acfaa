// Stand-in for the practice-management REST service behind WFMApiService, which can't be had here.
// It keeps the API's JSON in memory by path, seeded from stubs/wfm-seed.json, and does the work of
// each call itself. It listens on 127.0.0.1, on the port given as its argument (8080 by default).
package com.norririx.android.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WFMServerStub {
    private final Map<String, JsonElement> store = new HashMap<>();
    private final Map<JsonElement, Long> written = new IdentityHashMap<>();
    private final Map<String, Boolean> submittedWeeks = new HashMap<>();

    public static void main( String[] args ) throws IOException {
        WFMServerStub stub = new WFMServerStub();
        JsonObject seed = JsonParser.parseReader( new FileReader( "stubs/wfm-seed.json" ) ).getAsJsonObject();
        for ( String path : seed.keySet() ) {
            stub.store.put( path, stub.stamp( seed.get( path ) ) );
        }
        int port = args.length > 0 ? Integer.parseInt( args[ 0 ] ) : 8080;
        HttpServer server = HttpServer.create( new InetSocketAddress( "127.0.0.1", port ), 0 );
        server.createContext( "/", stub::handle );
        server.start();
        System.out.println( "WFM stand-in on http://127.0.0.1:" + port + "/" );
    }

    private void handle( HttpExchange exchange ) throws IOException {
        String path = exchange.getRequestURI().getRawPath()
                .replaceFirst( "^/activity/(.*)/clients/\\d+(/jobs/\\d+/tasks)$", "/activity/$1$2" )
                .replaceFirst( "^/activity/", "/mobile/" );
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for ( String pair : rawQuery == null ? new String[ 0 ] : rawQuery.split( "&" ) ) {
            String[] parts = pair.split( "=", 2 );
            query.put( decode( parts[ 0 ] ), parts.length > 1 ? decode( parts[ 1 ] ) : "" );
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 200;
        JsonElement answer;
        try {
            answer = answer( exchange.getRequestMethod(), path, query, body );
            if ( answer != null && path.contains( "/tasks" ) && !"true".equals( query.get( "includeStaff" ) ) ) {
                answer = withoutStaff( answer.deepCopy() );
            }
        } catch ( RuntimeException e ) {
            answer = null;
            status = 400;
        }
        byte[] out = answer == null ? new byte[ 0 ] : answer.toString().getBytes( StandardCharsets.UTF_8 );
        exchange.getResponseHeaders().set( "Content-Type", "application/json; charset=utf-8" );
        exchange.sendResponseHeaders( answer == null && status == 200 ? 404 : status, out.length == 0 ? -1 : out.length );
        exchange.getResponseBody().write( out );
        exchange.close();
    }

    private JsonElement answer( String method, String path, Map<String, String> query, byte[] body ) {
        Matcher m;
        if ( ( m = match( "(.*)/staff/jobs/(\\d+)(/tasks/\\d+)?(?:/(assigned|available|allocated))?", path ) ) != null ) {
            String job = m.group( 1 ) + "/jobs/" + m.group( 2 );
            JsonArray all = list( m.group( 3 ) == null ? m.group( 1 ) + "/staff" : job + "/staff", false );
            JsonArray on = list( job + ( m.group( 3 ) == null ? "" : m.group( 3 ) ) + "/staff", false );
            String kind = m.group( 4 );
            return page( kind == null ? all : kind.equals( "available" ) ? without( all, on ) : on, query, path );
        }
        if ( method.equals( "POST" ) && ( m = match( "(.*)(/jobs/\\d+(?:/tasks/\\d+)?/staff)/(\\d+)", path ) ) != null ) {
            JsonObject member = find( list( m.group( 1 ) + "/staff", false ), m.group( 3 ) );
            JsonArray staff = list( m.group( 1 ) + m.group( 2 ), true );
            if ( member != null && find( staff, m.group( 3 ) ) == null ) {
                staff.add( stamp( member ) );
            }
            return member;
        }
        if ( ( m = match( "(.*)/clients/(\\d+)/jobs", path ) ) != null ) {
            JsonArray jobs = new JsonArray();
            for ( JsonElement job : list( m.group( 1 ) + "/jobs", false ) ) {
                if ( job.getAsJsonObject().get( "clientId" ).getAsString().equals( m.group( 2 ) ) ) {
                    jobs.add( job );
                }
            }
            return page( jobs, query, path );
        }
        if ( ( m = match( "(.*)/stopwatches/current", path ) ) != null ) {
            JsonArray stopwatches = list( m.group( 1 ) + "/stopwatches", false );
            if ( stopwatches.isEmpty() ) {
                return null;
            }
            JsonObject current = stopwatches.get( stopwatches.size() - 1 ).getAsJsonObject().deepCopy();
            current.addProperty( "running", true );
            return current;
        }
        if ( ( m = match( "(.*)/stopwatches/(\\d+)/stop-and-submit", path ) ) != null ) {
            JsonArray stopwatches = list( m.group( 1 ) + "/stopwatches", false );
            return stopwatches.remove( find( stopwatches, m.group( 2 ) ) ) ? add( m.group( 1 ) + "/time", body ) : null;
        }
        if ( ( m = match( "(.*)/days/([^/]+)", path ) ) != null ) {
            String date = m.group( 2 ).equals( "today" ) ? LocalDate.now().toString() : decode( m.group( 2 ) );
            JsonObject day = total( m.group( 1 ), entry -> entry.get( "date" ).getAsString().equals( date ) );
            day.addProperty( "date", date );
            return day;
        }
        if ( ( m = match( "(.*)/weeks/(?:current|(\\d+)W(\\d+))", path ) ) != null ) {
            LocalDate now = LocalDate.now();
            int year = m.group( 2 ) == null ? now.get( IsoFields.WEEK_BASED_YEAR ) : Integer.parseInt( m.group( 2 ) );
            int week = m.group( 3 ) == null ? now.get( IsoFields.WEEK_OF_WEEK_BASED_YEAR ) : Integer.parseInt( m.group( 3 ) );
            String key = m.group( 1 ) + "/" + year + "W" + week;
            if ( method.equals( "PUT" ) ) {
                submittedWeeks.put( key, parse( body ).get( "submitted" ).getAsBoolean() );
            }
            JsonObject data = total( m.group( 1 ), entry -> {
                LocalDate day = LocalDate.parse( entry.get( "date" ).getAsString() );
                return day.get( IsoFields.WEEK_BASED_YEAR ) == year && day.get( IsoFields.WEEK_OF_WEEK_BASED_YEAR ) == week;
            } );
            data.remove( "timeEntries" );
            data.addProperty( "year", year );
            data.addProperty( "weekNumber", week );
            data.addProperty( "submitted", submittedWeeks.getOrDefault( key, false ) );
            return data;
        }
        if ( ( m = match( "(.*/jobs/\\d+/documents)/(tree|content)/([^/]+)", path ) ) != null ) {
            String target = decode( m.group( 3 ) );
            JsonArray documents = list( m.group( 1 ), true );
            if ( m.group( 2 ).equals( "content" ) ) {
                documents.remove( find( documents, target ) );
                JsonObject document = new JsonObject();
                document.addProperty( "name", target.substring( target.lastIndexOf( '/' ) + 1 ) );
                document.addProperty( "path", target );
                document.addProperty( "folder", false );
                documents.add( stamp( document ) );
                return document;
            }
            JsonArray inFolder = new JsonArray();
            for ( JsonElement document : documents ) {
                String file = document.getAsJsonObject().get( "path" ).getAsString();
                if ( file.startsWith( target + "/" ) && file.indexOf( '/', target.length() + 1 ) < 0 ) {
                    inFolder.add( document );
                }
            }
            return inFolder;
        }
        switch ( method ) {
            case "GET":
                JsonElement found = resolve( path );
                return found instanceof JsonArray ? page( ( JsonArray ) found, query, path ) : found;
            case "POST":
                return add( path, body );
            case "PUT":
            case "PATCH":
                JsonElement item = resolve( path );
                if ( !( item instanceof JsonObject ) ) {
                    return null;
                }
                JsonObject stored = item.getAsJsonObject();
                if ( method.equals( "PUT" ) ) {
                    stored.keySet().removeIf( key -> !key.equals( "id" ) && !key.equals( "uid" ) );
                }
                parse( body ).entrySet().forEach( field -> stored.add( field.getKey(), field.getValue() ) );
                return stamp( stored );
            case "DELETE":
                JsonElement parent = resolve( path.substring( 0, path.lastIndexOf( '/' ) ) );
                JsonObject removed = parent instanceof JsonArray ? find( ( JsonArray ) parent, decode( path.substring( path.lastIndexOf( '/' ) + 1 ) ) ) : null;
                return removed != null && ( ( JsonArray ) parent ).remove( removed ) ? removed : null;
            default:
                return null;
        }
    }

    /** The JSON at a path: stored under it, the item of that id in the list above it, or a field of the object above it. */
    private JsonElement resolve( String path ) {
        JsonElement element = store.get( path );
        int cut = path.lastIndexOf( '/' );
        if ( element != null || cut <= 0 ) {
            return element;
        }
        JsonElement parent = resolve( path.substring( 0, cut ) );
        String key = decode( path.substring( cut + 1 ) );
        if ( parent instanceof JsonArray ) {
            return find( ( JsonArray ) parent, key );
        }
        return parent instanceof JsonObject ? parent.getAsJsonObject().get( key ) : null;
    }

    /** The list at a path; a missing one is empty, or is made as a field of the object above it, or under the path. */
    private JsonArray list( String path, boolean create ) {
        JsonElement element = resolve( path );
        if ( element instanceof JsonArray || !create ) {
            return element instanceof JsonArray ? ( JsonArray ) element : new JsonArray();
        }
        JsonArray made = new JsonArray();
        int cut = path.lastIndexOf( '/' );
        JsonElement parent = resolve( path.substring( 0, cut ) );
        if ( parent instanceof JsonObject ) {
            parent.getAsJsonObject().add( path.substring( cut + 1 ), made );
        } else {
            store.put( path, made );
        }
        return made;
    }

    private JsonObject add( String path, byte[] body ) {
        JsonArray items = list( path, true );
        long id = 0;
        for ( JsonElement item : items ) {
            id = Math.max( id, item.getAsJsonObject().get( "id" ).getAsLong() );
        }
        JsonObject created = parse( body );
        created.addProperty( "id", id + 1 );
        items.add( stamp( created ) );
        return created;
    }

    private JsonArray page( JsonArray items, Map<String, String> query, String path ) {
        String contains = query.containsKey( "contains" ) ? query.get( "contains" ).toLowerCase() : null;
        JsonObject filter = query.containsKey( "filterId" )
                ? find( list( path.replaceFirst( "/jobs$", "/filtering/by-job/filters" ), false ), query.get( "filterId" ) )
                : null;
        JsonArray kept = new JsonArray();
        for ( JsonElement item : items ) {
            if ( query.containsKey( "perPage" ) && kept.size() >= Integer.parseInt( query.get( "perPage" ) ) ) {
                break;
            }
            if ( item.isJsonObject() ) {
                JsonObject object = item.getAsJsonObject();
                if ( contains != null && object.entrySet().stream().noneMatch( field -> field.getValue().isJsonPrimitive()
                        && field.getValue().getAsJsonPrimitive().isString() && field.getValue().getAsString().toLowerCase().contains( contains ) )
                        || query.containsKey( "since" ) && written.getOrDefault( item, 0L ) < Long.parseLong( query.get( "since" ) )
                        || query.containsKey( "maxId" ) && object.has( "id" ) && object.get( "id" ).getAsLong() >= Long.parseLong( query.get( "maxId" ) )
                        || filter != null && !( object.has( filter.get( "type" ).getAsString() )
                                && object.get( filter.get( "type" ).getAsString() ).getAsString().equals( filter.get( "value" ).getAsString() ) ) ) {
                    continue;
                }
            }
            kept.add( item );
        }
        return kept;
    }

    /** The /time entries that pass the test, with their total minutes. */
    private JsonObject total( String account, Predicate<JsonObject> test ) {
        JsonObject view = new JsonObject();
        JsonArray entries = new JsonArray();
        int minutes = 0;
        for ( JsonElement entry : list( account + "/time", false ) ) {
            if ( test.test( entry.getAsJsonObject() ) ) {
                entries.add( entry );
                minutes += entry.getAsJsonObject().get( "minutes" ).getAsInt();
            }
        }
        view.addProperty( "minutes", minutes );
        view.add( "timeEntries", entries );
        return view;
    }

    private static JsonArray without( JsonArray all, JsonArray some ) {
        JsonArray rest = new JsonArray();
        for ( JsonElement item : all ) {
            if ( find( some, item.getAsJsonObject().get( "id" ).getAsString() ) == null ) {
                rest.add( item );
            }
        }
        return rest;
    }

    private static JsonElement withoutStaff( JsonElement answer ) {
        if ( answer.isJsonArray() ) {
            answer.getAsJsonArray().forEach( WFMServerStub::withoutStaff );
        }
        if ( answer.isJsonObject() ) {
            answer.getAsJsonObject().remove( "staff" );
        }
        return answer;
    }

    /** The object in the list whose id, uid or path is the key. */
    private static JsonObject find( JsonArray items, String key ) {
        for ( JsonElement item : items ) {
            for ( String name : new String[] { "id", "uid", "path" } ) {
                if ( item.isJsonObject() && item.getAsJsonObject().has( name ) && item.getAsJsonObject().get( name ).getAsString().equals( key ) ) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonElement stamp( JsonElement element ) {
        if ( element.isJsonArray() ) {
            element.getAsJsonArray().forEach( this::stamp );
        }
        written.put( element, System.currentTimeMillis() / 1000 );
        return element;
    }

    private static JsonObject parse( byte[] body ) {
        return JsonParser.parseString( new String( body, StandardCharsets.UTF_8 ) ).getAsJsonObject();
    }

    private static Matcher match( String regex, String path ) {
        Matcher matcher = Pattern.compile( "^" + regex + "$" ).matcher( path );
        return matcher.matches() ? matcher : null;
    }

    private static String decode( String text ) {
        return URLDecoder.decode( text, StandardCharsets.UTF_8 );
    }
}
