/*
 * Renders markdown text received through the launching intent into a TextView. onCreate reads
 * KEY_TITLE and KEY_CONTENT and stops early when the content is missing. It then builds a renderer
 * step by step: it orders the plugins with CorePlugin first and lets each plugin adjust the
 * builders. Configuration parts left unset are filled with defaults. The text is parsed line by
 * line into blocks, then inline content, then post processors, before a visitor turns the tree
 * into spans that are set on the view. Plugin hooks wrap each phase in a fixed order:
 * processMarkdown, beforeRender, afterRender, beforeSetText, afterSetText.
 */
package cn.garlavik.aq.pro.connector;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import markdown.DefaultBlockHandler;
import markdown.DefaultLinkResolver;
import markdown.MarkdownBuilder;
import markdown.MarkdownConfiguration;
import markdown.MarkdownPlugin;
import markdown.MarkdownRenderer;
import markdown.MarkdownVisitor;
import markdown.PluginRegistry;
import markdown.SpannableBuilder;
import markdown.SpansFactory;
import markdown.VisitorFactory;
import markdowncore.CorePlugin;
import markdowncore.MarkdownTheme;
import markdowndestination.DestinationProcessor;
import markdownglide.GlideImagePlugin;
import markdownglide.GlideImageStore;
import markdownimage.DefaultImageHandler;
import markdownutils.DipConverter;
import mdblock.BlockParser;
import mddelimiter.DelimiterProcessor;
import mdinline.InlineParserContext;
import mdnode.DocumentNode;
import mdparser.MarkdownParser;
import mdparser.PostProcessor;
import mdparserimpl.DocumentParser;
import mdparserimpl.InlineParser;

public final class MarkdownActivity extends BaseActivity {
    /**
     * Both fields come from intent extras; when content is null the title is still applied but
     * nothing is rendered.
     */
    public String content;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_markdown);
        Intent intent = getIntent();
        if (intent != null) {
            this.title = intent.getStringExtra("KEY_TITLE");
            this.content = intent.getStringExtra("KEY_CONTENT");
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        String str = this.title;
        if (str != null) {
            setTitle(str);
        }
        String str2 = this.content;
        if (str2 == null) {
            return;
        }
        TextView textView = (TextView) findViewById(R.id.markdown_view);
        MarkdownBuilder markdownBuilder = new MarkdownBuilder(this);
        CorePlugin corePlugin = new CorePlugin();
        ArrayList plugins = markdownBuilder.plugins;
        plugins.add(corePlugin);
        // The Glide request manager is obtained for this activity, so image loads started by the
        // image plugin follow the activity's lifecycle.
        RequestManager requestManager = Glide.get(this).getRequestManagerRetriever().get(this);
        GlideImageStore imageStore = new GlideImageStore(requestManager);
        plugins.add(new GlideImagePlugin(imageStore));
        // Two plugins have just been added, so this guard cannot fire on this path; it only
        // matters if the additions above are removed.
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }
        // Order the plugins, with the core plugin placed first
        PluginRegistry registry = new PluginRegistry(plugins);
        ArrayList orderedPlugins = registry.plugins;
        // A plugin is held in pending while its configure() runs; meeting it in pending again
        // means configure re-entered it, reported as a cyclic chain. The second contains check
        // skips a plugin that was added to the ordered list during its own configure.
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            MarkdownPlugin plugin = (MarkdownPlugin) it.next();
            if (!orderedPlugins.contains(plugin)) {
                HashSet pending = registry.pending;
                if (pending.contains(plugin)) {
                    throw new IllegalStateException("Cyclic dependency chain found: " + pending);
                }
                pending.add(plugin);
                plugin.configure();
                pending.remove(plugin);
                if (!orderedPlugins.contains(plugin)) {
                    // Any CorePlugin, including a subclass, is inserted at index 0 and the rest
                    // are appended, so here the order becomes CorePlugin then GlideImagePlugin.
                    if (CorePlugin.class.isAssignableFrom(plugin.getClass())) {
                        orderedPlugins.add(0, plugin);
                    } else {
                        orderedPlugins.add(plugin);
                    }
                }
            }
        }
        MarkdownParser.Builder parserBuilder = new MarkdownParser.Builder();
        float density = markdownBuilder.context.getResources().getDisplayMetrics().density;
        DipConverter dip = new DipConverter(density);
        MarkdownTheme.Builder themeBuilder = new MarkdownTheme.Builder();
        // Both break heights start at -1 and are overwritten below; every size is given in dp and
        // converted through DipConverter with the display density.
        themeBuilder.headingBreakHeight = -1;
        themeBuilder.thematicBreakHeight = -1;
        themeBuilder.codeBlockMargin = dip.toPx(8);
        themeBuilder.blockMargin = dip.toPx(24);
        themeBuilder.blockQuoteWidth = dip.toPx(4);
        themeBuilder.bulletListItemStrokeWidth = dip.toPx(1);
        themeBuilder.headingBreakHeight = dip.toPx(1);
        themeBuilder.thematicBreakHeight = dip.toPx(4);
        MarkdownConfiguration.Builder configurationBuilder = new MarkdownConfiguration.Builder();
        MarkdownVisitor.Builder visitorBuilder = new MarkdownVisitor.Builder();
        SpansFactory.Builder spansBuilder = new SpansFactory.Builder();
        // Each plugin, in the order built above, gets the same configuration, visitor and spans
        // builders, so CorePlugin always runs its setup before the Glide plugin.
        for (MarkdownPlugin plugin : (ArrayList<MarkdownPlugin>) orderedPlugins) {
            plugin.configureParser();
            plugin.configureTheme();
            plugin.configureConfiguration(configurationBuilder);
            plugin.configureVisitor(visitorBuilder);
            plugin.configureSpansFactory(spansBuilder);
        }
        MarkdownTheme theme = new MarkdownTheme(themeBuilder);
        // The span factory map is frozen only after every plugin has registered its factories.
        Map factories = Collections.unmodifiableMap(spansBuilder.factories);
        SpansFactory spansFactory = new SpansFactory(factories);
        configurationBuilder.theme = theme;
        configurationBuilder.spansFactory = spansFactory;
        // Each default below is used only when no plugin set that part during configuration; a
        // value set by a plugin is kept.
        if (configurationBuilder.asyncDrawableLoader == null) {
            configurationBuilder.asyncDrawableLoader = new DefaultImageHandler();
        }
        if (configurationBuilder.syntaxHighlight == null) {
            configurationBuilder.syntaxHighlight = new androidx.activity.n_2();
        }
        if (configurationBuilder.linkResolver == null) {
            configurationBuilder.linkResolver = new DefaultLinkResolver();
        }
        if (configurationBuilder.imageDestinationProcessor == null) {
            configurationBuilder.imageDestinationProcessor = new DestinationProcessor.NoOp();
        }
        if (configurationBuilder.imageSizeResolver == null) {
            configurationBuilder.imageSizeResolver = new DefaultImageHandler();
        }
        MarkdownConfiguration configuration = new MarkdownConfiguration(configurationBuilder);
        VisitorFactory visitorFactory = new VisitorFactory(visitorBuilder, configuration);
        TextView.BufferType bufferType = markdownBuilder.bufferType;
        MarkdownParser parser = new MarkdownParser(parserBuilder);
        List<MarkdownPlugin> pluginList = Collections.unmodifiableList(orderedPlugins);
        boolean fallbackToRawInput = markdownBuilder.fallbackToRawInputWhenEmpty;
        MarkdownRenderer renderer = new MarkdownRenderer(bufferType, parser, visitorFactory, pluginList, fallbackToRawInput);
        String markdown = str2;
        // Each plugin may rewrite the raw text, and each one receives the previous plugin's
        // output.
        for (MarkdownPlugin plugin : pluginList) {
            markdown = plugin.processMarkdown(markdown);
        }
        MarkdownParser markdownParser = renderer.parser;
        // A null from any processMarkdown call stops rendering here with an exception.
        if (markdown == null) {
            throw new NullPointerException("input must not be null");
        }
        // Touches the parser's static block-type table before parsing
        Object coreBlockTypes = DocumentParser.CORE_BLOCK_TYPES;
        // Block parsing uses the parser's block factories, inline factory and delimiter
        // processors, all taken from the renderer's parser.
        DocumentParser documentParser = new DocumentParser(markdownParser.blockParserFactories, markdownParser.inlineParserFactory, markdownParser.delimiterProcessors);
        // Feed the input line by line, treating \n, \r and \r\n as line breaks
        int lineStart = 0;
        while (true) {
            int length = markdown.length();
            int lineEnd = lineStart;
            while (true) {
                if (lineEnd >= length) {
                    // -1 marks that no further line break exists, so what remains is the last
                    // line.
                    lineEnd = -1;
                    break;
                }
                char charAt = markdown.charAt(lineEnd);
                if (charAt == '\n' || charAt == '\r') {
                    break;
                }
                lineEnd++;
            }
            if (lineEnd == -1) {
                // The tail is parsed when the text is non-empty and either no break was seen or
                // characters remain. For "a\nb", "a" and then "b" are parsed; for "a\n" only "a"
                // is parsed, because lineStart reaches the length and no empty trailing line is
                // fed.
                if (markdown.length() > 0 && (lineStart == 0 || lineStart < markdown.length())) {
                    documentParser.parseLine(markdown.substring(lineStart));
                }
                break;
            }
            documentParser.parseLine(markdown.substring(lineStart, lineEnd));
            lineStart = lineEnd + 1;
            // A "\r\n" pair counts as one break. For "a\r\nb", lineEnd is 1, the check sees '\r'
            // then '\n', and lineStart moves to 3, so the next line is "b". Without this step an
            // empty line would be parsed between the two.
            if (lineStart < markdown.length() && markdown.charAt(lineEnd) == '\r' && markdown.charAt(lineStart) == '\n') {
                lineEnd += 2;
                lineStart = lineEnd;
            }
        }
        // Still-open blocks are closed first; the inline context is built only afterwards, so it
        // sees every link reference collected during block parsing.
        documentParser.finalizeBlocks(documentParser.activeBlockParsers);
        LinkedHashMap linkReferences = documentParser.linkReferences;
        List<DelimiterProcessor> delimiterProcessors = documentParser.delimiterProcessors;
        InlineParserContext inlineParserContext = new InlineParserContext(delimiterProcessors, linkReferences);
        InlineParser inlineParser = new InlineParser(inlineParserContext);
        Iterator blockIterator = documentParser.allBlockParsers.iterator();
        // Inline parsing runs over all block parsers with one shared InlineParser, after block
        // structure is complete.
        while (blockIterator.hasNext()) {
            ((BlockParser) blockIterator.next()).parseInlines(inlineParser);
        }
        DocumentNode document = documentParser.documentBlockParser.document;
        for (PostProcessor postProcessor : (ArrayList<PostProcessor>) markdownParser.postProcessors) {
            // Each post processor may return a replacement document, and the next one works on
            // that result.
            document = postProcessor.process(document);
        }
        for (MarkdownPlugin plugin : pluginList) {
            plugin.beforeRender();
        }
        VisitorFactory rendererVisitorFactory = (VisitorFactory) renderer.visitorFactory;
        MarkdownConfiguration rendererConfiguration = rendererVisitorFactory.configuration;
        androidx.lifecycle.n_2 renderProps = new androidx.lifecycle.n_2(1);
        MarkdownVisitor.Builder rendererVisitorBuilder = (MarkdownVisitor.Builder) rendererVisitorFactory.visitorBuilder;
        DefaultBlockHandler blockHandler = new DefaultBlockHandler();
        SpannableBuilder spannableBuilder = new SpannableBuilder();
        Map nodes = Collections.unmodifiableMap(rendererVisitorBuilder.nodes);
        // The visitor writes plain text and span records into spannableBuilder, using the
        // configuration and the node handlers that plugins registered on the visitor builder.
        MarkdownVisitor visitor = new MarkdownVisitor(rendererConfiguration, renderProps, spannableBuilder, nodes, blockHandler);
        document.accept(visitor);
        for (MarkdownPlugin plugin : pluginList) {
            plugin.afterRender();
        }
        SpannableBuilder visitorOutput = visitor.builder;
        StringBuilder text = visitorOutput.text;
        SpannableStringBuilder spanned = new SpannableBuilder.ReversedSpannableStringBuilder(text);
        // Every recorded span is reapplied to the collected text with its own start, end and
        // flags.
        for (SpannableBuilder.Span span : (ArrayDeque<SpannableBuilder.Span>) visitorOutput.spans) {
            spanned.setSpan(span.what, span.start, span.end, span.flags);
        }
        // When rendering produced no text but the raw input was not empty, the raw markdown is
        // shown instead, provided the builder's fallback flag is set.
        if (TextUtils.isEmpty(spanned) && renderer.fallbackToRawInputWhenEmpty && !TextUtils.isEmpty(str2)) {
            spanned = new SpannableStringBuilder(str2);
        }
        for (MarkdownPlugin plugin : pluginList) {
            plugin.beforeSetText(textView, spanned);
        }
        // The buffer type comes from the builder, so the view stores the text the way the builder
        // was set up.
        textView.setText(spanned, renderer.bufferType);
        for (MarkdownPlugin plugin : pluginList) {
            plugin.afterSetText(textView);
        }
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem item) {
        // This item id is handled like the back key; every other item goes to the superclass.
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
