/*
 * Serializes a DataSet model tree into indented XML through an XmlPull MXSerializer. Each public
 * write overload configures a fresh serializer, opens the document in the model's own encoding and
 * hands off to writeDataSet. From there each private writer emits one element and calls the writer
 * for each nested type: streams lead to stream elements, which hold structured metadata with its
 * fields and provenance with its originator dependency. The only state kept between calls is
 * fileComment, which is emitted before the root element on every later write. Null values and
 * empty lists produce no element, and child elements appear in the order the checks run.
 */
package org.dorbenix.data.model.io.xpp3;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

import org.codehaus.plexus.util.xml.pull.MXSerializer;
import org.codehaus.plexus.util.xml.pull.XmlSerializer;
import org.dorbenix.data.model.DataSet;
import org.dorbenix.data.model.DataStream;
import org.dorbenix.data.model.DataStreamProvenance;
import org.dorbenix.data.model.DataStreamStructuredMetadata;
import org.dorbenix.data.model.Dependency;
import org.dorbenix.data.model.StructuredFieldMetadata;

/**
 * Class IBDataSourceModelXpp3Writer.
 */
@SuppressWarnings( "all" )
public class IBDataSourceModelXpp3Writer
{

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field NAMESPACE.
     */
    private static final String NAMESPACE = null;

    /**
     * Field fileComment.
     */
    private String fileComment = null;

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method setFileComment.
     *
     * @param fileComment
     */
    public void setFileComment( String fileComment )
    {
        // Stored on the instance, so it applies to every later write until reset; passing null
        // turns the leading XML comment off again.
        this.fileComment = fileComment;
    } //-- void setFileComment( String )

    /**
     * Method write.
     *
     * @param writer
     * @param dataSet
     * @throws java.io.IOException
     */
    public void write( java.io.Writer writer, DataSet dataSet )
        throws java.io.IOException
    {
        XmlSerializer serializer = new MXSerializer();
        // Two-space indentation and a fixed LF separator make the output identical on every
        // platform instead of following the JVM's line separator.
        serializer.setProperty( "http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "  " );
        serializer.setProperty( "http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n" );
        serializer.setOutput( writer );
        // The standalone argument is null, so the XML declaration carries no standalone attribute;
        // the encoding named here is only declared, because the Writer already owns the character
        // encoding.
        serializer.startDocument( dataSet.getModelEncoding(), null );
        // Uses the fixed root name dataSet; writeDataSet's tagName parameter lets the same logic
        // write under another name.
        writeDataSet( dataSet, "dataSet", serializer );
        // Per XmlPull, endDocument closes any tags still open and flushes, so the caller's writer
        // holds the full document afterward but is not closed.
        serializer.endDocument();
    } //-- void write( java.io.Writer, DataSet )

    /**
     * Method write.
     *
     * @param stream
     * @param dataSet
     * @throws java.io.IOException
     */
    public void write( OutputStream stream, DataSet dataSet )
        throws java.io.IOException
    {
        XmlSerializer serializer = new MXSerializer();
        serializer.setProperty( "http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "  " );
        serializer.setProperty( "http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n" );
        // Unlike the Writer overload, the model encoding here drives the byte conversion as well
        // as the declaration, so the two always match.
        serializer.setOutput( stream, dataSet.getModelEncoding() );
        serializer.startDocument( dataSet.getModelEncoding(), null );
        writeDataSet( dataSet, "dataSet", serializer );
        serializer.endDocument();
    } //-- void write( OutputStream, DataSet )

    /**
     * Method writeDataSet.
     *
     * @param dataSet
     * @param tagName
     * @param serializer
     * @throws java.io.IOException
     */
    private void writeDataSet( DataSet dataSet, String tagName, XmlSerializer serializer )
        throws java.io.IOException
    {
	// The comment has to come before setPrefix and startTag, so that it lands ahead of the root
	// element rather than inside it.
	if (fileComment != null) serializer.comment(fileComment);
        // XmlPull binds prefixes declared with setPrefix to the next startTag, so these must
        // precede the root tag for the default and xsi namespace declarations to appear on it.
        serializer.setPrefix( "", "https://resources.dorbenix.org/IBDataSet/0.15" );
        serializer.setPrefix( "xsi", "http://www.w3.org/2001/XMLSchema-instance" );
        serializer.startTag( NAMESPACE, tagName );
        // Written with an empty namespace and the literal qualified name, so the serializer
        // outputs the xsi-prefixed attribute text as given, relying on the xsi binding declared
        // just above.
        serializer.attribute( "", "xsi:schemaLocation", "https://resources.dorbenix.org/IBDataSet/0.15 https://resources.dorbenix.org/xsd/IBDataSet-0.15" );
        if ( dataSet.getModelVersion() != null )
        {
            // Each scalar child follows the same rule: it is written only when non-null, and the
            // order of these blocks is the element order in the output.
            serializer.startTag( NAMESPACE, "modelVersion" ).text( dataSet.getModelVersion() ).endTag( NAMESPACE, "modelVersion" );
        }
        if ( dataSet.getGroupId() != null )
        {
            serializer.startTag( NAMESPACE, "groupId" ).text( dataSet.getGroupId() ).endTag( NAMESPACE, "groupId" );
        }
        if ( dataSet.getArtifactId() != null )
        {
            serializer.startTag( NAMESPACE, "artifactId" ).text( dataSet.getArtifactId() ).endTag( NAMESPACE, "artifactId" );
        }
        if ( dataSet.getVersion() != null )
        {
            serializer.startTag( NAMESPACE, "version" ).text( dataSet.getVersion() ).endTag( NAMESPACE, "version" );
        }
        if ( dataSet.getUuid() != null )
        {
            serializer.startTag( NAMESPACE, "uuid" ).text( dataSet.getUuid() ).endTag( NAMESPACE, "uuid" );
        }
        if ( dataSet.getDataSetName() != null )
        {
            serializer.startTag( NAMESPACE, "dataSetName" ).text( dataSet.getDataSetName() ).endTag( NAMESPACE, "dataSetName" );
        }
        if ( dataSet.getDataSetDescription() != null )
        {
            serializer.startTag( NAMESPACE, "dataSetDescription" ).text( dataSet.getDataSetDescription() ).endTag( NAMESPACE, "dataSetDescription" );
        }
        if ( dataSet.getCreationDate() != null )
        {
            // A new SimpleDateFormat is built per call; the pattern has no zone, so the JVM
            // default time zone is applied, and milliseconds are zero-padded to three digits, e.g.
            // 7 ms renders as .007.
            serializer.startTag( NAMESPACE, "creationDate" ).text( new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US ).format( dataSet.getCreationDate() ) ).endTag( NAMESPACE, "creationDate" );
        }
        // A null list and an empty list are treated alike: neither produces a streams wrapper
        // element.
        if ( ( dataSet.getStreams() != null ) && ( dataSet.getStreams().size() > 0 ) )
        {
            serializer.startTag( NAMESPACE, "streams" );
            for ( Iterator iter = dataSet.getStreams().iterator(); iter.hasNext(); )
            {
                DataStream dataStream = (DataStream) iter.next();
                // Each stream becomes a stream child in list order, nested inside the single
                // streams wrapper.
                writeDataStream( dataStream, "stream", serializer );
            }
            serializer.endTag( NAMESPACE, "streams" );
        }
        // Path is written after the streams block, so reordering these blocks would change where
        // it appears in the document.
        if ( dataSet.getPath() != null )
        {
            serializer.startTag( NAMESPACE, "path" ).text( dataSet.getPath() ).endTag( NAMESPACE, "path" );
        }
        // The metadata getter must return an Xpp3Dom or the cast fails; the DOM is written under
        // its own root element name, not a tag chosen here.
        if ( dataSet.getMetadata() != null )
        {
            ( (org.codehaus.plexus.util.xml.Xpp3Dom) dataSet.getMetadata() ).writeToSerializer( NAMESPACE, serializer );
        }
        serializer.endTag( NAMESPACE, tagName );
    } //-- void writeDataSet( DataSet, String, XmlSerializer )

    /**
     * Method writeDataStream.
     *
     * @param dataStream
     * @param tagName
     * @param serializer
     * @throws java.io.IOException
     */
    private void writeDataStream( DataStream dataStream, String tagName, XmlSerializer serializer )
        throws java.io.IOException
    {
        // The stream element is always opened, so a DataStream with every field null still yields
        // an empty element.
        serializer.startTag( NAMESPACE, tagName );
        if ( dataStream.getUuid() != null )
        {
            serializer.startTag( NAMESPACE, "uuid" ).text( dataStream.getUuid() ).endTag( NAMESPACE, "uuid" );
        }
        if ( dataStream.getDataStreamName() != null )
        {
            serializer.startTag( NAMESPACE, "dataStreamName" ).text( dataStream.getDataStreamName() ).endTag( NAMESPACE, "dataStreamName" );
        }
        if ( dataStream.getDataStreamDescription() != null )
        {
            serializer.startTag( NAMESPACE, "dataStreamDescription" ).text( dataStream.getDataStreamDescription() ).endTag( NAMESPACE, "dataStreamDescription" );
        }
        // 'application/octet-stream' is not written
        if ( dataStream.getMimeType() != null && ! dataStream.getMimeType().equals("application/octet-stream") )
        {
            serializer.startTag( NAMESPACE, "mimeType" ).text( dataStream.getMimeType() ).endTag( NAMESPACE, "mimeType" );
        }
        if ( dataStream.getCreationDate() != null )
        {
            // Same zone-less, millisecond format as the data set's creationDate, so both
            // timestamps read alike.
            serializer.startTag( NAMESPACE, "creationDate" ).text( new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US ).format( dataStream.getCreationDate() ) ).endTag( NAMESPACE, "creationDate" );
        }
        if ( dataStream.getSourceURL() != null )
        {
            serializer.startTag( NAMESPACE, "sourceURL" ).text( dataStream.getSourceURL() ).endTag( NAMESPACE, "sourceURL" );
        }
        if ( dataStream.getSha512() != null )
        {
            serializer.startTag( NAMESPACE, "sha512" ).text( dataStream.getSha512() ).endTag( NAMESPACE, "sha512" );
        }
        if ( dataStream.getPath() != null )
        {
            serializer.startTag( NAMESPACE, "path" ).text( dataStream.getPath() ).endTag( NAMESPACE, "path" );
        }
        if ( dataStream.getStructuredDataDescriptor() != null )
        {
            // Delegates to the structured-metadata writer under the fixed tag
            // structuredDataDescriptor; that writer emits its own wrapper element.
            writeDataStreamStructuredMetadata( dataStream.getStructuredDataDescriptor(), "structuredDataDescriptor", serializer );
        }
        if ( dataStream.getOriginalLength() != null )
        {
            // The length is written as the getter's string text with no numeric conversion, since
            // text accepts only a String.
            serializer.startTag( NAMESPACE, "originalLength" ).text( dataStream.getOriginalLength() ).endTag( NAMESPACE, "originalLength" );
        }
        if ( dataStream.getOriginalRowCount() != null )
        {
            serializer.startTag( NAMESPACE, "originalRowCount" ).text( dataStream.getOriginalRowCount() ).endTag( NAMESPACE, "originalRowCount" );
        }
        // As with the data set, metadata must be an Xpp3Dom and is emitted under its own root
        // name.
        if ( dataStream.getMetadata() != null )
        {
            ( (org.codehaus.plexus.util.xml.Xpp3Dom) dataStream.getMetadata() ).writeToSerializer( NAMESPACE, serializer );
        }
        if ( dataStream.getProvenance() != null )
        {
            // Provenance is the last child of a stream, after metadata.
            writeDataStreamProvenance( dataStream.getProvenance(), "provenance", serializer );
        }
        serializer.endTag( NAMESPACE, tagName );
    } //-- void writeDataStream( DataStream, String, XmlSerializer )

    /**
     * Method writeDataStreamProvenance.
     *
     * @param dataStreamProvenance
     * @param tagName
     * @param serializer
     * @throws java.io.IOException
     */
    private void writeDataStreamProvenance( DataStreamProvenance dataStreamProvenance, String tagName, XmlSerializer serializer )
        throws java.io.IOException
    {
        // The provenance element is always opened even if the originator, url and transformations
        // are all absent.
        serializer.startTag( NAMESPACE, tagName );
        if ( dataStreamProvenance.getOriginator() != null )
        {
            // Reuses the generic dependency writer with the tag name originator; the Dependency
            // type itself does not fix the element name.
            writeDependency( dataStreamProvenance.getOriginator(), "originator", serializer );
        }
        if ( dataStreamProvenance.getUrl() != null )
        {
            serializer.startTag( NAMESPACE, "url" ).text( dataStreamProvenance.getUrl() ).endTag( NAMESPACE, "url" );
        }
        if ( ( dataStreamProvenance.getTransformations() != null ) && ( dataStreamProvenance.getTransformations().size() > 0 ) )
        {
            serializer.startTag( NAMESPACE, "transformations" );
            // Transformations are written in iterator order, each as a transformation element
            // inside one transformations wrapper; an empty list writes no wrapper.
            for ( Iterator iter = dataStreamProvenance.getTransformations().iterator(); iter.hasNext(); )
            {
                // The list is raw, so each element is cast to String and a non-String entry throws
                // ClassCastException here.
                String transformation = (String) iter.next();
                serializer.startTag( NAMESPACE, "transformation" ).text( transformation ).endTag( NAMESPACE, "transformation" );
            }
            serializer.endTag( NAMESPACE, "transformations" );
        }
        serializer.endTag( NAMESPACE, tagName );
    } //-- void writeDataStreamProvenance( DataStreamProvenance, String, XmlSerializer )

    /**
     * Method writeDataStreamStructuredMetadata.
     *
     * @param dataStreamStructuredMetadata
     * @param tagName
     * @param serializer
     * @throws java.io.IOException
     */
    private void writeDataStreamStructuredMetadata( DataStreamStructuredMetadata dataStreamStructuredMetadata, String tagName, XmlSerializer serializer )
        throws java.io.IOException
    {
        // Opens the element under whatever tag the caller passes, which for streams is
        // structuredDataDescriptor.
        serializer.startTag( NAMESPACE, tagName );
        if ( dataStreamStructuredMetadata.getUuid() != null )
        {
            serializer.startTag( NAMESPACE, "uuid" ).text( dataStreamStructuredMetadata.getUuid() ).endTag( NAMESPACE, "uuid" );
        }
        if ( ( dataStreamStructuredMetadata.getFields() != null ) && ( dataStreamStructuredMetadata.getFields().size() > 0 ) )
        {
            serializer.startTag( NAMESPACE, "fields" );
            // Fields keep list order; each becomes a field element inside a single fields wrapper,
            // and an empty or null list writes neither.
            for ( Iterator iter = dataStreamStructuredMetadata.getFields().iterator(); iter.hasNext(); )
            {
                StructuredFieldMetadata structuredFieldMetadata = (StructuredFieldMetadata) iter.next();
                writeStructuredFieldMetadata( structuredFieldMetadata, "field", serializer );
            }
            serializer.endTag( NAMESPACE, "fields" );
        }
        serializer.endTag( NAMESPACE, tagName );
    } //-- void writeDataStreamStructuredMetadata( DataStreamStructuredMetadata, String, XmlSerializer )

    /**
     * Method writeDependency.
     *
     * @param dependency
     * @param tagName
     * @param serializer
     * @throws java.io.IOException
     */
    private void writeDependency( Dependency dependency, String tagName, XmlSerializer serializer )
        throws java.io.IOException
    {
        // Every child of a dependency is optional, so one with all five values null writes an
        // empty element with just its tag.
        serializer.startTag( NAMESPACE, tagName );
        if ( dependency.getGroupId() != null )
        {
            serializer.startTag( NAMESPACE, "groupId" ).text( dependency.getGroupId() ).endTag( NAMESPACE, "groupId" );
        }
        if ( dependency.getArtifactId() != null )
        {
            serializer.startTag( NAMESPACE, "artifactId" ).text( dependency.getArtifactId() ).endTag( NAMESPACE, "artifactId" );
        }
        if ( dependency.getVersion() != null )
        {
            serializer.startTag( NAMESPACE, "version" ).text( dependency.getVersion() ).endTag( NAMESPACE, "version" );
        }
        if ( dependency.getExtension() != null )
        {
            serializer.startTag( NAMESPACE, "extension" ).text( dependency.getExtension() ).endTag( NAMESPACE, "extension" );
        }
        if ( dependency.getClassifier() != null )
        {
            serializer.startTag( NAMESPACE, "classifier" ).text( dependency.getClassifier() ).endTag( NAMESPACE, "classifier" );
        }
        serializer.endTag( NAMESPACE, tagName );
    } //-- void writeDependency( Dependency, String, XmlSerializer )

    /**
     * Method writeStructuredFieldMetadata.
     *
     * @param structuredFieldMetadata
     * @param tagName
     * @param serializer
     * @throws java.io.IOException
     */
    private void writeStructuredFieldMetadata( StructuredFieldMetadata structuredFieldMetadata, String tagName, XmlSerializer serializer )
        throws java.io.IOException
    {
        // The field element is always opened; its children follow the null and empty rules used
        // elsewhere.
        serializer.startTag( NAMESPACE, tagName );
        // Minus one is treated as the unset marker: index 3 writes an index element with text 3,
        // index 0 is still written, and -1 writes nothing.
        if ( structuredFieldMetadata.getIndex() != -1 )
        {
            serializer.startTag( NAMESPACE, "index" ).text( String.valueOf( structuredFieldMetadata.getIndex() ) ).endTag( NAMESPACE, "index" );
        }
        if ( structuredFieldMetadata.getMetadataType() != null )
        {
            serializer.startTag( NAMESPACE, "metadataType" ).text( structuredFieldMetadata.getMetadataType() ).endTag( NAMESPACE, "metadataType" );
        }
        if ( ( structuredFieldMetadata.getEnumerations() != null ) && ( structuredFieldMetadata.getEnumerations().size() > 0 ) )
        {
            serializer.startTag( NAMESPACE, "enumerations" );
            // Enumerations are written in list order, each as an enumeration element inside one
            // enumerations wrapper.
            for ( Iterator iter = structuredFieldMetadata.getEnumerations().iterator(); iter.hasNext(); )
            {
                String enumeration = (String) iter.next();
                serializer.startTag( NAMESPACE, "enumeration" ).text( enumeration ).endTag( NAMESPACE, "enumeration" );
            }
            serializer.endTag( NAMESPACE, "enumerations" );
        }
        // Max is emitted before min, matching the order of these checks, and both are written as
        // the getters' text unchanged.
        if ( structuredFieldMetadata.getMax() != null )
        {
            serializer.startTag( NAMESPACE, "max" ).text( structuredFieldMetadata.getMax() ).endTag( NAMESPACE, "max" );
        }
        if ( structuredFieldMetadata.getMin() != null )
        {
            serializer.startTag( NAMESPACE, "min" ).text( structuredFieldMetadata.getMin() ).endTag( NAMESPACE, "min" );
        }
        if ( structuredFieldMetadata.getNullable() != null )
        {
            // Nullable is written as whatever text the getter returns, with no boolean conversion
            // here.
            serializer.startTag( NAMESPACE, "nullable" ).text( structuredFieldMetadata.getNullable() ).endTag( NAMESPACE, "nullable" );
        }
        serializer.endTag( NAMESPACE, tagName );
    } //-- void writeStructuredFieldMetadata( StructuredFieldMetadata, String, XmlSerializer )


}
